/*
 * Checks the bus map. For the signed-in student's bus, the map text should show a marker at the
 * server's position and a camera centred there at zoom 15. A bus number the server does not know
 * should toast "No Data Found".
 */
package com.example.komal.school.activity;

import static org.junit.Assert.assertTrue;

import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.SchoolTestBase;
import com.example.komal.school.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest extends SchoolTestBase {

    @Test
    public void markerShowsWhereTheServerSaysTheBusIs() throws Exception {
        signIn();
        MapsActivity maps = start(MapsActivity.class);
        // The location arrives asynchronously, so this waits until the map's text names Bus 12.
        await(() -> texts(maps.findViewById(R.id.map)).toString().contains("Bus 12"));
        String map = texts(maps.findViewById(R.id.map)).get(0);
        assertTrue(map, map.contains("Bus 12 at 12/18/2026 08:10:00 AM: 26.91240, 75.78730"));
        assertTrue(map, map.contains("Camera: 26.91240, 75.78730, zoom 15"));
    }

    @Test
    public void busTheServerDoesNotKnowToastsNoData() throws Exception {
        User student = signIn();
        student.setBusno("99");
        SharedPrefs.setObjectData(RuntimeEnvironment.getApplication(), student);
        start(MapsActivity.class);
        await(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
