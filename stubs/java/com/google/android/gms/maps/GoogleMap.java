// Stand-in for Google Maps' GoogleMap (Play services draws the map on a phone; it is not here):
// keeps the markers and the camera target and shows them as text in its SupportMapFragment's view.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GoogleMap {

    private final SupportMapFragment fragment;
    private final List<String> markers = new ArrayList<>();
    private CameraUpdate camera;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public Marker addMarker(MarkerOptions options) {
        String title = options.getTitle();
        markers.add((title == null ? "" : title + ": ") + format(options.getPosition()));
        fragment.showMap();
        return new Marker();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        fragment.showMap();
    }

    /** One line per marker (title and position), then the camera's target and zoom. */
    String describe() {
        StringBuilder text = new StringBuilder();
        for (String marker : markers) {
            text.append(marker).append('\n');
        }
        if (camera != null) {
            text.append("Camera: ").append(format(camera.target)).append(", zoom ").append(camera.zoom);
        }
        return text.toString().trim();
    }

    private static String format(LatLng position) {
        return String.format(Locale.US, "%.5f, %.5f", position.latitude, position.longitude);
    }
}
