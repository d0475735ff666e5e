// Stand-in for Google Maps' OnMapReadyCallback (Play services draws the map on a phone; it is not
// here): told when a SupportMapFragment's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
