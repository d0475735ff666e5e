package com.example.komal.school.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.NewScreen;
import com.example.komal.school.R;
import com.example.komal.school.SchoolTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends SchoolTestBase {

    @Test
    public void contactNumberStoresTheStudentAndOpensTheDashboard() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.contactno)).setText("9876543210");
        login.findViewById(R.id.login).performClick();
        await(() -> login.isFinishing());

        assertEquals(101, (int) SharedPrefs.getObject(login).getStudentid());
        assertEquals(NewScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(topics().contains("1101"));
        assertTrue(topics().contains("15A"));
    }
}
