/*
 * Covers the gallery path from the album list to an album's photos to one zoomed photo. It also
 * covers the profile screen's two tabs, filled from the stored student. Each list is awaited until
 * its adapter is set, then laid out so its rows exist. Clicks go through a row's itemView or a
 * child view, and the next started Intent is checked.
 */
package com.example.komal.school.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.example.komal.school.R;
import com.example.komal.school.SchoolTestBase;
import com.example.komal.school.push.Utils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest extends SchoolTestBase {

    @Test
    public void albumOpensItsPhotosAndAPhotoOpensZoomed() throws Exception {
        signIn();
        Gallery gallery = start(Gallery.class);
        await(() -> gallery.adapter != null);
        layOut(gallery.recyclerView);
        assertEquals(Arrays.asList("Annual Day", "Sports Day"), texts(gallery.recyclerView));

        // Position 1 is Sports Day; the album screen takes its title from that album and shows its
        // two photos.
        gallery.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        GalleryImages album = (GalleryImages) next(gallery);
        assertEquals("Sports Day", album.getSupportActionBar().getTitle().toString());
        await(() -> album.adapter != null);
        layOut(album.recyclerView);
        assertEquals(2, album.recyclerView.getChildCount());

        album.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imag).performClick();
        Intent zoom = shadowOf(album).getNextStartedActivity();
        assertEquals(ZoomedImageNew.class.getName(), zoom.getComponent().getClassName());
        // The zoom Intent carries the full address: Utils.galleryurl followed by the file name.
        assertEquals(Utils.galleryurl + "22.jpg", zoom.getStringExtra("gallery"));
    }

    @Test
    public void profileTabsShowTheStoredStudent() {
        signIn();
        Profile profile = start(Profile.class);
        TabLayout tabs = profile.findViewById(R.id.tabs);
        assertEquals("Personal Detail", tabs.getTabAt(0).getText().toString());
        assertEquals("Mohan Verma", text(profile, R.id.fatherName));
        assertEquals("asha@example.com", text(profile, R.id.email));

        // Selecting tab 1 should move the ViewPager to page 1. The looper is idled so that switch
        // has happened before the academic fields are read.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Academic Detail", tabs.getTabAt(1).getText().toString());
        assertEquals(1, profile.viewPager.getCurrentItem());
        assertEquals("5", text(profile, R.id.classs));
        assertEquals("A", text(profile, R.id.section));
        assertEquals("A-101", text(profile, R.id.admissionno));
    }

    /**
     * Looks the id up across the whole activity, not within one tab page.
     */
    private static String text(Profile profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }
}
