package com.example.komal.school;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.models.User;
import com.example.komal.school.push.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import schoolserver.SchoolServer;

/** Starts the school server stand-in once, points the app at it and clears what the app keeps. */
public abstract class SchoolTestBase {

    protected static SchoolServer server;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = SchoolServer.start(0);
            // Before Utils is loaded, so that the picture addresses point at the server too.
            System.setProperty("school.url", server.url());
        }
        Utils.baseurl = server.url();
        Utils.mainPage = 0;
        server.received.clear();
        setStatic(SharedPrefs.class, "mAppPreferences", null);
        topics().clear();
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @SuppressWarnings("unchecked")
    protected static Set<String> topics() throws Exception {
        Field field = FirebaseMessaging.class.getDeclaredField("topics");
        field.setAccessible(true);
        return (Set<String>) field.get(FirebaseMessaging.getInstance());
    }

    /** Stores student 101 (Asha Verma, class 5 A, bus 12) as if she had signed in. */
    protected static User signIn() {
        User user = new User();
        user.setCompanyid(1);
        user.setStudentid(101);
        user.setName("Asha Verma");
        user.setEmail("asha@example.com");
        user.setAdmissionno("A-101");
        user.setSetclass("5");
        user.setSection("A");
        user.setBusno("12");
        user.setContactno("9876543210");
        user.setFathername("Mohan Verma");
        user.setAdmissiondate("04/01/2020");
        SharedPrefs.setObjectData(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Starts the activity that the given one asked for last, as Android would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Measures and lays the view out on a 1000 by 4000 pixel screen, so that its rows exist. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 4000);
    }

    /** The texts that a person sees on the screen. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
