/*
 * Checks the list screens that load rows from the server: homework (the Notices activity), time
 * table, circulars and events. It also checks how each reacts to an empty answer or a failed call.
 * Each activity test signs in, waits for the screen's adapter field, lays out its RecyclerView,
 * then reads row texts or clicks row views. row finds a bound row's view by adapter position.
 * opened asserts the type of the next started activity and returns its Intent for further checks.
 */
package com.example.komal.school.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.SchoolTestBase;
import com.example.komal.school.adapters.HomeWorkAdapter;
import com.example.komal.school.models.HomeWorkModel;
import com.example.komal.school.models.User;
import com.example.komal.school.push.Utils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest extends SchoolTestBase {

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so call
     * this only after layOut.
     */
    static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so successive calls check successive
     * starts; with nothing started it gives null and this throws.
     */
    static Intent opened(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeworkShowsTheClassRowsAndOpensPicturePdfAndLink() throws Exception {
        signIn();
        Notices hw = start(Notices.class);
        await(() -> hw.adapter != null);
        layOut(hw.recyclerView);
        List<String> texts = texts(hw.recyclerView);
        // Only rows for the signed-in student's class are expected: three subjects appear and the
        // History row must not.
        assertTrue(texts.containsAll(Arrays.asList("Maths: draw the shapes", "English: read the worksheet", "Science: read the notes")));
        assertFalse(texts.contains("History: write about Jaipur"));

        // Each row opens its attachment by kind. A jpg goes to ZoomedImage with the file name and
        // row text, a pdf goes to PdfView, and the link text goes to WebView with its address.
        row(hw.recyclerView, 0).findViewById(R.id.jpgimg).performClick();
        Intent zoom = opened(hw, ZoomedImage.class);
        assertEquals("hw1.jpg", zoom.getStringExtra("gallery"));
        assertEquals("Maths: draw the shapes", zoom.getStringExtra("name"));
        row(hw.recyclerView, 1).findViewById(R.id.ifpdf).performClick();
        assertEquals("hw2.pdf", opened(hw, PdfView.class).getStringExtra("gallery"));
        row(hw.recyclerView, 2).findViewById(R.id.home_text2).performClick();
        assertEquals("http://127.0.0.1/notes", opened(hw, WebView.class).getStringExtra("gallery"));
    }

    @Test
    public void aRowReusedAfterAPdfRowShowsNoPdfBlock() {
        // One holder is bound first to a pdf row, then to a txt row. Binding must set the pdf
        // block back to GONE, not only make it VISIBLE.
        HomeWorkModel pdf = new HomeWorkModel(1, 1.0, 1.0, null, "5A", "Science", "hw2.pdf", "Read it");
        HomeWorkModel plain = new HomeWorkModel(2, 1.0, 1.0, null, "5A", "English", "notes.txt", "Read it");
        signIn();
        Notices hw = start(Notices.class);
        HomeWorkAdapter adapter = new HomeWorkAdapter(Arrays.asList(pdf, plain), hw);
        HomeWorkAdapter.RecyclerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(hw), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ifpdf).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.ifpdf).getVisibility());
    }

    @Test
    public void timeTableShowsTheStudentsClass() throws Exception {
        signIn();
        TimeTable tt = start(TimeTable.class);
        await(() -> tt.adapter != null);
        layOut(tt.recyclerView);
        // Only the student's class, 5 A, may appear among the time table rows.
        assertTrue(texts(tt.recyclerView).contains("Class 5 A time table"));
        assertFalse(texts(tt.recyclerView).contains("Class 7 B time table"));
    }

    @Test
    public void circularsShowTheMessages() throws Exception {
        signIn();
        CircularActivity c = start(CircularActivity.class);
        await(() -> c.adapter != null);
        layOut(c.recyclerView);
        assertEquals(Arrays.asList("Parent teacher meeting on 12 December", "Winter uniform from 15 December",
                "School closed on 25 December"), texts(c.recyclerView));
    }

    @Test
    public void eventsShowOnePicturePerSliderItem() throws Exception {
        signIn();
        EventList events = start(EventList.class);
        await(() -> events.adapter != null);
        layOut(events.recyclerView);
        // One row per slider item, three here, and each row's picture must be shown.
        assertEquals(3, events.recyclerView.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(row(events.recyclerView, i).findViewById(R.id.imags).isShown());
        }
    }

    @Test
    public void emptyAnswersAndFailedCallsAreToasted() throws Exception {
        // Stores a student with company 2, id 999 and class 9, for which no screen is expected to
        // get data, so each should toast "No Data Found".
        User nobody = signIn();
        nobody.setCompanyid(2);
        nobody.setStudentid(999);
        nobody.setSetclass("9");
        SharedPrefs.setObjectData(RuntimeEnvironment.getApplication(), nobody);
        List<Class<? extends Activity>> screens = Arrays.asList(Notices.class, TimeTable.class,
                CircularActivity.class, FeeTransaction.class, Gallery.class);
        for (Class<? extends Activity> screen : screens) {
            expectToast(screen, "No Data Found");
        }
        // Port 1 makes every call fail. The failure toast has the same words with a trailing
        // space, which is all that tells the two cases apart here.
        Utils.baseurl = "http://127.0.0.1:1/";
        for (Class<? extends Activity> screen : screens) {
            expectToast(screen, "No Data Found ");
        }
        // EventList is checked only for the failed call.
        expectToast(EventList.class, "No Data Found ");
    }

    /**
     * Counting toasts before the start makes await wait for a new toast, rather than pass on an
     * older one with the same text. The screen's name labels a failed assertion.
     */
    private static void expectToast(Class<? extends Activity> screen, String text) throws Exception {
        int shown = ShadowToast.shownToastCount();
        start(screen);
        await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(screen.getSimpleName(), text, ShadowToast.getTextOfLatestToast());
    }
}
