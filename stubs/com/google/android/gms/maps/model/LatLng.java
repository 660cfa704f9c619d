// Stand-in for Google Maps (a renderer; the served 17.0.0 needs AndroidX and Play services): a
// latitude and longitude.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Nothing is clamped here. Google Maps clamps latitude to ±90 and wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
