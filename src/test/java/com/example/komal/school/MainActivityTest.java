/*
 * Robolectric tests of the MainActivity dashboard against the local school server prepared by
 * SchoolTestBase. Each test stores a signed-in student, starts the activity and then checks one
 * area: the event slider, the single-page fallback pager, the activity each tile and drawer item
 * starts, the join-us dialog, the dashboard switch and logout. Network loads are waited for with
 * await. The started and drawer helpers come from NewScreenTest.
 */
package com.example.komal.school;

import static com.example.komal.school.NewScreenTest.drawer;
import static com.example.komal.school.NewScreenTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.daimajia.slider.library.SliderLayout;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.activity.Attendance;
import com.example.komal.school.activity.CircularActivity;
import com.example.komal.school.activity.EventList;
import com.example.komal.school.activity.FeeTransaction;
import com.example.komal.school.activity.LoginActivity;
import com.example.komal.school.activity.Notices;
import com.example.komal.school.activity.Profile;
import com.example.komal.school.activity.SuggestionPage;
import com.example.komal.school.models.User;
import com.example.komal.school.push.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends SchoolTestBase {

    @Test
    public void sliderShowsTheServersEventHeadlines() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        SliderLayout slider = main.findViewById(R.id.slider);
        // The slider fills only after the server answers on another thread, so await idles the
        // main looper until a first slide exists.
        await(() -> slider.getCurrentSlider() != null);

        // A TreeSet sorts the descriptions, so the expected string is alphabetical whatever order
        // the slides come in.
        Set<String> headlines = new TreeSet<>();
        for (int i = 0; i < 3; i++) {
            slider.setCurrentPosition(i);
            headlines.add(slider.getCurrentSlider().getDescription());
            // Each picture address must be built from Utils.baseurl plus the gallery path, so it
            // follows whichever server the test points at.
            assertTrue(slider.getCurrentSlider().getUrl().startsWith(Utils.baseurl + "ap/gallery/"));
        }
        assertEquals("[Annual Day on 20 December, Science Fair winners, Winter break from 25 December]", headlines.toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cardmain).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cardDefault).getVisibility());
    }

    @Test
    public void defaultPagerWhenTheServerHasNoEventsOrFails() throws Exception {
        // Moving the stored student to company 2 is expected to get an empty event list, which
        // must show the default card instead of the slider.
        User other = signIn();
        other.setCompanyid(2);
        SharedPrefs.setObjectData(RuntimeEnvironment.getApplication(), other);
        MainActivity empty = start(MainActivity.class);
        await(() -> empty.findViewById(R.id.cardDefault).getVisibility() == View.VISIBLE);

        // Nothing listens on loopback port 1, so the request fails and the same fallback must
        // appear; pointAtServer restores baseurl before the next test.
        Utils.baseurl = "http://127.0.0.1:1/";
        MainActivity failed = start(MainActivity.class);
        await(() -> failed.findViewById(R.id.cardDefault).getVisibility() == View.VISIBLE);

        for (MainActivity main : new MainActivity[] {empty, failed}) {
            assertEquals(View.GONE, main.findViewById(R.id.cardmain).getVisibility());
            // In both the empty and the failed case, the default pager holds exactly one page.
            assertEquals(1, ((ViewPager) main.findViewById(R.id.defaultPager)).getAdapter().getCount());
        }
    }

    @Test
    public void everyTileAndDrawerItemOpensItsScreen() {
        signIn();
        MainActivity main = start(MainActivity.class);
        // Each pair is a view id and the activity its click must start; started consumes the
        // intent, so each assertion sees only its own click.
        Object[][] tiles = {{R.id.feedetails, FeeTransaction.class}, {R.id.homeWork, Notices.class},
                {R.id.circular, CircularActivity.class}, {R.id.seller_leads, Profile.class},
                {R.id.buyer_leads, Attendance.class}, {R.id.add_stock, EventList.class}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), started(main));
        }
        Object[][] items = {{R.id.nav_camera, Notices.class}, {R.id.nav_gallery, Attendance.class},
                {R.id.nav_manage, FeeTransaction.class}, {R.id.events, EventList.class},
                {R.id.nav_slideshow, Profile.class}, {R.id.circular, CircularActivity.class},
                {R.id.nav_leave, SuggestionPage.class}};
        for (Object[] item : items) {
            drawer(main, (Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), started(main));
        }
    }

    @Test
    public void joinUsInTheDrawerListsThePagesThatOpen() {
        signIn();
        MainActivity main = start(MainActivity.class);
        drawer(main, R.id.joinus);
        // The join-us dialog is the latest dialog shown, and layOut measures its list so that the
        // rows exist as children before texts reads them.
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.mylistview);
        layOut(rows);
        assertEquals("[Facebook, Twitter, Google, Instagram]", texts(rows).toString());

        // Clicking row 0 (Facebook) must start an activity whose "gallery" extra holds that page's
        // address.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertEquals("https://www.facebook.com/sampleschool/", shadowOf(main).getNextStartedActivity().getStringExtra("gallery"));
    }

    @Test
    public void switchOpensTheOtherDashboard() {
        signIn();
        // With mainPage set to 1 before the start, the switch item is expected to flip it to 0,
        // open NewScreen and finish this activity.
        Utils.mainPage = 1;
        MainActivity main = start(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.screen_switch);
        assertEquals(0, Utils.mainPage);
        assertEquals(NewScreen.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutClearsTheStudentAndLeavesTheStudentsTopic() throws Exception {
        signIn();
        // The topic is subscribed first so that the test can check that logout removed it;
        // topics() reads the messaging client's own set.
        FirebaseMessaging.getInstance().subscribeToTopic("1101");
        MainActivity main = start(MainActivity.class);
        drawer(main, R.id.nav_send);

        // Logout must reset the stored student id to 0, leave no topics behind and replace this
        // screen with the login screen.
        assertEquals(0, (int) SharedPrefs.getObject(main).getStudentid());
        assertTrue(topics().isEmpty());
        assertEquals(LoginActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }
}
