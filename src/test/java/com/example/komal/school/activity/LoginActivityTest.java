/*
 * Covers sign-in by contact number. A known number stores the student and opens the dashboard,
 * while an empty, unknown or failing sign-in shows an error and starts nothing. It also checks
 * that an already stored student makes LoginActivity finish at once and open the dashboard chosen
 * by Utils.mainPage. typeAndLogin starts a fresh LoginActivity, types the number and presses
 * login.
 */
package com.example.komal.school.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.MainActivity;
import com.example.komal.school.NewScreen;
import com.example.komal.school.R;
import com.example.komal.school.SchoolTestBase;
import com.example.komal.school.push.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends SchoolTestBase {

    private LoginActivity typeAndLogin(String number) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.contactno)).setText(number);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    @Test
    public void contactNumberStoresTheStudentAndOpensTheDashboard() throws Exception {
        LoginActivity login = typeAndLogin("9876543210");
        // The sign-in is asynchronous; the activity finishing marks its end, so the stored student
        // and started screen are read only after that.
        await(() -> login.isFinishing());

        assertEquals(101, (int) SharedPrefs.getObject(login).getStudentid());
        assertEquals("5", SharedPrefs.getObject(login).getSetclass());
        assertEquals(NewScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // After sign-in, the push topics are expected to include 1101, All and 15A.
        assertTrue(topics().containsAll(java.util.Arrays.asList("1101", "All", "15A")));
    }

    @Test
    public void emptyUnknownAndFailedSignInsStoreNobody() throws Exception {
        LoginActivity empty = typeAndLogin("");
        // An empty number is refused on the spot with an error on the field, before any request.
        assertEquals("Please enter your contact number", ((EditText) empty.findViewById(R.id.contactno)).getError().toString());

        LoginActivity unknown = typeAndLogin("1111111111");
        await(() -> "This number is not registered".equals(ShadowToast.getTextOfLatestToast()));

        // Port 1 makes the sign-in request fail.
        Utils.baseurl = "http://127.0.0.1:1/";
        LoginActivity failed = typeAndLogin("9876543210");
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Something went wrong"));

        for (LoginActivity login : new LoginActivity[] {empty, unknown, failed}) {
            assertNull(shadowOf(login).getNextStartedActivity());
        }
        // Student id 0 after all three attempts shows that none of them stored a student.
        assertEquals(0, (int) SharedPrefs.getObject(failed).getStudentid());
    }

    @Test
    public void storedStudentSkipsToTheChosenDashboard() {
        signIn();
        LoginActivity first = start(LoginActivity.class);
        // With a student already stored, LoginActivity finishes during start and goes straight to
        // the dashboard.
        assertTrue(first.isFinishing());
        assertEquals(NewScreen.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // Setting mainPage to 1 picks MainActivity instead of NewScreen.
        Utils.mainPage = 1;
        LoginActivity second = start(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
