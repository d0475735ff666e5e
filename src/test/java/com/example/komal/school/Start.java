/*
 * Manual launch run written as a test: it finds the app's launcher activity through the package
 * manager and starts it. When -Dcontact is given, it types the number into the login form, clicks
 * login, waits for an outcome and follows to the next screen if login finished. Finally it prints
 * the visible texts and any toast, and renders the window to a PNG.
 */
package com.example.komal.school;

import static com.example.komal.school.SchoolTestBase.await;
import static com.example.komal.school.SchoolTestBase.next;
import static com.example.komal.school.SchoolTestBase.start;
import static com.example.komal.school.SchoolTestBase.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host: runs the launcher activity against the server at -Dschool.url
 * (Utils.baseurl reads it),
 * signs in with -Dcontact when given, prints the screen's texts and writes target/screen.png.
 * Run it with the README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void launch() throws Exception {
        // setPackage limits the query to this app, and get(0) takes the first launcher match,
        // throwing if there is none.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo;
        // The component is set so that start builds this exact class while keeping the launcher
        // action and category.
        launcher.setClassName(info.packageName, info.name);
        @SuppressWarnings("unchecked")
        Activity screen = start((Class<Activity>) Class.forName(info.name), launcher);

        String contact = System.getProperty("contact");
        if (contact != null) {
            ((EditText) screen.findViewById(R.id.contactno)).setText(contact);
            screen.findViewById(R.id.login).performClick();
            final Activity login = screen;
            // Waits for any of three outcomes: login finishing, another activity started, or a
            // toast such as an error; await fails after ten seconds.
            await(() -> login.isFinishing() || shadowOf(login).getNextStartedActivity() != null
                    || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
            // Only a finished login moves on; otherwise the login screen itself is printed,
            // together with its toast.
            if (login.isFinishing()) {
                screen = next(login);
            }
        }
        // A real sleep gives server calls on other threads time to answer, and the idle then
        // delivers their results to the screen.
        Thread.sleep(1500);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        System.out.println("On screen: " + screen.getClass().getName());
        List<String> texts = texts(screen);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
