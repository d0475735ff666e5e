/*
 * Robolectric tests of the NewScreen dashboard, which also hold the started and drawer helpers
 * that MainActivityTest imports. The tests check the drawer header filled from the stored student,
 * the flash news loaded from the server and its linked item, and that the news scroll timer runs
 * once and stops with the screen. They also check which activity each tile and drawer item starts,
 * the class-test marks address, the join-us rows with their icons, the dashboard switch, and that
 * logout clears the stored student and the push topics.
 */
package com.example.komal.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.activity.CircularActivity;
import com.example.komal.school.activity.Attendance;
import com.example.komal.school.activity.DictionaryActivity;
import com.example.komal.school.activity.EventList;
import com.example.komal.school.activity.FeeTransaction;
import com.example.komal.school.activity.Gallery;
import com.example.komal.school.activity.LeaveActivity;
import com.example.komal.school.activity.LoginActivity;
import com.example.komal.school.activity.MapsActivity;
import com.example.komal.school.activity.Notices;
import com.example.komal.school.activity.Profile;
import com.example.komal.school.activity.SuggestionPage;
import com.example.komal.school.activity.TimeTable;
import com.example.komal.school.activity.WebView;
import com.example.komal.school.activity.WebViewnew;
import com.example.komal.school.push.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewScreenTest extends SchoolTestBase {

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next unread
     * start, and the null result lets tests assert that a click opened nothing.
     */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * performIdentifierAction runs the menu item's handler as a tap would, without the drawer
     * having to be opened first.
     */
    static void drawer(Activity activity, int item) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void headerAndFlashNewsFromTheServerWithTheLinkedItemOpeningItsPage() throws Exception {
        signIn();
        NewScreen screen = start(NewScreen.class);
        NavigationView navigation = screen.findViewById(R.id.nav_view);
        // The header texts come in layout order, name then email, both taken from the student
        // stored by signIn.
        assertEquals("[Asha Verma, asha@example.com]", texts(navigation.getHeaderView(0)).toString());

        RecyclerView news = screen.findViewById(R.id.rec_scroll_stock);
        // Waits until the adapter holds exactly the two news items from the server.
        await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 2);
        // Laying out creates the view holders; get(1) is the second visible text, trimmed because
        // the item text carries surrounding whitespace.
        layOut(news);
        assertEquals("Read the new school calendar", texts(news).get(1).trim());

        // The first item has no link, so clicking it must start nothing, while the second opens
        // WebView with its link in the "gallery" extra.
        news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtflash).performClick();
        assertNull(started(screen));
        news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtflash).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebView.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/calendar", page.getStringExtra("gallery"));
    }

    @Test
    public void flashNewsScrollsOnOneTimerThatStopsWithTheScreen() throws Exception {
        signIn();
        // The controller is kept, unlike with start, so that the test can later drive pause, stop
        // and destroy itself.
        ActivityController<NewScreen> controller = Robolectric.buildActivity(NewScreen.class).setup();
        NewScreen screen = controller.get();
        RecyclerView news = screen.findViewById(R.id.rec_scroll_stock);
        await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter<?> adapter = news.getAdapter();
        // 1200 ms of simulated time must fire the scroll timer exactly once and keep the same
        // adapter instead of rebuilding it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(1, screen.scrollCount);
        assertEquals(adapter, news.getAdapter());

        // After destroy, another 6000 ms must leave the count at 1, which shows the timer stops
        // with the screen and no second timer was scheduled.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(1, screen.scrollCount);
    }

    @Test
    public void everyTileAndDrawerItemOpensItsScreen() {
        signIn();
        NewScreen screen = start(NewScreen.class);
        // The tile R.id.dictionary starts TimeTable, while the drawer item with the same id name
        // starts DictionaryActivity: one is a view and the other a menu item.
        Object[][] tiles = {{R.id.feedetail, FeeTransaction.class}, {R.id.homework, Notices.class},
                {R.id.circular, CircularActivity.class}, {R.id.profile, Profile.class},
                {R.id.attendance, Attendance.class}, {R.id.events, EventList.class},
                {R.id.test, WebViewnew.class}, {R.id.dictionary, TimeTable.class}, {R.id.gallery, Gallery.class},
                {R.id.bustracker, MapsActivity.class}, {R.id.suggestion, SuggestionPage.class},
                {R.id.leave, LeaveActivity.class}};
        for (Object[] tile : tiles) {
            screen.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), started(screen));
        }
        Object[][] items = {{R.id.nav_camera, Notices.class}, {R.id.nav_classtest, WebViewnew.class},
                {R.id.nav_gallery, Attendance.class}, {R.id.nav_manage, FeeTransaction.class},
                {R.id.events, EventList.class}, {R.id.nav_slideshow, Profile.class},
                {R.id.circular, CircularActivity.class}, {R.id.dictionary, DictionaryActivity.class},
                {R.id.nav_leave, SuggestionPage.class}};
        for (Object[] item : items) {
            drawer(screen, (Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), started(screen));
        }
    }

    @Test
    public void classTestsOpenTheStudentsMarksPage() {
        signIn();
        NewScreen screen = start(NewScreen.class);
        // The Class Tests tile must build a marks address ending in the signed-in student id 101
        // and pass "Class Tests" as the title.
        screen.findViewById(R.id.test).performClick();
        Intent marks = shadowOf(screen).getNextStartedActivity();
        assertTrue(marks.getStringExtra("gallery").endsWith("Show_StudentMarks.aspx?id=101"));
        assertEquals("Class Tests", marks.getStringExtra("title"));
    }

    @Test
    public void joinUsDialogRowsShowTheirIconsAndOpenTheirPages() {
        signIn();
        NewScreen screen = start(NewScreen.class);
        // Here join-us is a tile clicked directly, and its dialog lists two rows where
        // MainActivity's lists four.
        screen.findViewById(R.id.joinus).performClick();
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.mylistview);
        layOut(rows);
        assertEquals("[Facebook, Instagram]", texts(rows).toString());
        ImageView instagram = rows.getChildAt(1).findViewById(R.id.imageView);
        // getCreatedFromResId checks that the second row's icon was loaded from
        // R.drawable.instagram.
        assertEquals(R.drawable.instagram, shadowOf(instagram.getDrawable()).getCreatedFromResId());

        // Position 1 is the Instagram row, whose address must arrive in the "gallery" extra.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertEquals("https://www.instagram.com/sampleacademy/", shadowOf(screen).getNextStartedActivity().getStringExtra("gallery"));
    }

    @Test
    public void switchOpensTheOtherDashboard() {
        signIn();
        NewScreen screen = start(NewScreen.class);
        shadowOf(screen).clickMenuItem(R.id.screen_switch);
        // pointAtServer starts every test with mainPage 0, so the switch must set it to 1 and open
        // MainActivity.
        assertEquals(1, Utils.mainPage);
        assertEquals(MainActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logoutClearsTheStudentAndLeavesThePushTopics() throws Exception {
        signIn();
        // Three topics are subscribed so that the test proves logout leaves every one of them, not
        // just the student's own.
        for (String topic : new String[] {"1101", "All", "15A"}) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
        NewScreen screen = start(NewScreen.class);
        drawer(screen, R.id.nav_send);

        assertEquals(0, (int) SharedPrefs.getObject(screen).getStudentid());
        // Besides the id, the stored name must be reset to an empty string.
        assertEquals("", SharedPrefs.getObject(screen).getName());
        assertTrue(topics().isEmpty());
        assertEquals(LoginActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
        // A login screen started after logout must stay open rather than finish at once as it
        // would for a signed-in student.
        assertFalse(start(LoginActivity.class).isFinishing());
    }
}
