/*
 * Drives the suggestion, leave and dictionary forms by clicking their views. It then reads the
 * latest toast, the requests the test server records and the next started activity. Each form must
 * refuse incomplete input with a toast before any request goes out. Each recorded request is a map
 * of the posted fields plus a "path" key naming the endpoint. pick fills a date field through the
 * DatePickerDialog that clicking the field opens.
 */
package com.example.komal.school.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.example.komal.school.R;
import com.example.komal.school.SchoolTestBase;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormsTest extends SchoolTestBase {

    /**
     * Exact toast texts the screens are expected to show, compared character for character.
     */
    private static final String SENT = "Succesfully Submitted Response";
    private static final String BLANK = "Please Enter Message!!Message Field Cannot be Blank";

    @Test
    public void suggestionReachesTheServerAndEmptyIsRefused() throws Exception {
        signIn();
        SuggestionPage page = start(SuggestionPage.class);
        EditText message = page.findViewById(R.id.message);
        // An empty message is refused at once with the BLANK toast, so no await is needed here.
        page.findViewById(R.id.submit).performClick();
        assertEquals(BLANK, ShadowToast.getTextOfLatestToast());

        message.setText("More library hours");
        page.findViewById(R.id.submit).performClick();
        // The post is asynchronous. The success toast shows the response came back, after which
        // exactly one request must have been recorded.
        await(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.received.size());
        Map<String, String> sent = server.received.get(0);
        assertEquals("askLeave", sent.get("path"));
        assertEquals("More library hours", sent.get("msgtext"));
        assertEquals("Suggestion", sent.get("type"));
        // The request carries the signed-in student's id, 101.
        assertEquals("101", sent.get("stuid"));
        // A successful send also empties the message field.
        assertEquals("", message.getText().toString());
    }

    @Test
    public void leaveWithDatesReachesTheServer() throws Exception {
        signIn();
        LeaveActivity leave = start(LeaveActivity.class);
        ((EditText) leave.findViewById(R.id.message)).setText("Family wedding");
        // The month is zero-based, as in DatePickerDialog: (2027, 0, 5) is 5 January 2027, which
        // the request carries as 01/05/2027, month first.
        pick(leave, R.id.fromDate, 2027, 0, 5);
        pick(leave, R.id.toDate, 2027, 0, 7);
        leave.findViewById(R.id.submit).performClick();
        await(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));

        Map<String, String> sent = server.received.get(0);
        // Leave goes to its own endpoint, askLeaveNew, and adds both dates to the message and
        // type.
        assertEquals("askLeaveNew", sent.get("path"));
        assertEquals("Family wedding", sent.get("msgtext"));
        assertEquals("Leave", sent.get("type"));
        assertEquals("01/05/2027", sent.get("fromdate"));
        assertEquals("01/07/2027", sent.get("todate"));
    }

    @Test
    public void leaveWithoutMessageOrDatesIsRefused() throws Exception {
        signIn();
        LeaveActivity leave = start(LeaveActivity.class);
        // Both dates are set but the message is empty, so the blank-message toast is expected.
        pick(leave, R.id.fromDate, 2027, 0, 5);
        pick(leave, R.id.toDate, 2027, 0, 7);
        leave.findViewById(R.id.submit).performClick();
        assertEquals(BLANK, ShadowToast.getTextOfLatestToast());

        ((EditText) leave.findViewById(R.id.message)).setText("Family wedding");
        ((EditText) leave.findViewById(R.id.toDate)).setText("");
        // With the message set but the To date cleared, the date check toasts instead.
        leave.findViewById(R.id.submit).performClick();
        assertEquals("Please select From and To dates", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300); // a request, had one gone out, would have arrived by now
        await(() -> true);
        // Neither refused submit may have reached the server.
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void dictionaryOpensTheWordsPageAndRefusesAnEmptyWord() throws Exception {
        DictionaryActivity dictionary = start(DictionaryActivity.class);
        // An empty word is refused with a toast, and no activity is started.
        dictionary.findViewById(R.id.search).performClick();
        assertEquals("Please enter a word", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dictionary).getNextStartedActivity());

        ((EditText) dictionary.findViewById(R.id.word)).setText("ice cream");
        // The word goes into the dictionary.com browse address with its space encoded as "+",
        // loaded in a WebViewnew page titled Dictionary.
        dictionary.findViewById(R.id.search).performClick();
        WebViewnew page = (WebViewnew) next(dictionary);
        android.webkit.WebView web = page.findViewById(R.id.webView);
        assertEquals("https://www.dictionary.com/browse/ice+cream", shadowOf(web).getLastLoadedUrl());
        assertTrue(texts(page).contains("Dictionary"));
    }

    /**
     * Clicks the field to open its DatePickerDialog, sets the date and presses the positive
     * button. It then idles the main looper so that work queued by the click has run before the
     * caller continues.
     */
    private static void pick(LeaveActivity leave, int field, int year, int month, int day) {
        leave.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
