/*
 * Starts each page activity directly with the extras it reads and checks what it shows. WebView
 * loads the "gallery" address with JavaScript on and a WebViewClient set. PdfView loads Utils.hw
 * plus the file name and shows "name". ZoomedImage shows its "name".
 */
package com.example.komal.school.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.komal.school.R;
import com.example.komal.school.SchoolTestBase;
import com.example.komal.school.push.Utils;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends SchoolTestBase {

    @Test
    public void eachPageShowsWhatItsExtrasName() throws Exception {
        WebView page = start(WebView.class, intent(WebView.class).putExtra("gallery", "http://127.0.0.1/notes"));
        android.webkit.WebView web = page.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/notes", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());

        PdfView pdf = start(PdfView.class, intent(PdfView.class).putExtra("gallery", "hw2.pdf").putExtra("name", "English worksheet"));
        web = pdf.findViewById(R.id.webView);
        // Only the end of the loaded URL is compared: it must be the full PDF address URL-encoded,
        // not the plain address.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(URLEncoder.encode(Utils.hw + "hw2.pdf", "UTF-8")));
        assertTrue(texts(pdf).contains("English worksheet"));

        ZoomedImage image = start(ZoomedImage.class, intent(ZoomedImage.class).putExtra("gallery", "hw1.jpg").putExtra("name", "Maths shapes"));
        assertTrue(texts(image).contains("Maths shapes"));
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }
}
