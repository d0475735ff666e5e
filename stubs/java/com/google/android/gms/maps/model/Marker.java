// Stand-in for Google Maps' Marker (Play services draws the map on a phone; it is not here): what
// GoogleMap.addMarker returns; the app does nothing more with it.
package com.google.android.gms.maps.model;

public final class Marker {
}
