// Stand-in for Google Maps (a renderer; the served 17.0.0 needs AndroidX and Play services): the
// callback that receives the map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
