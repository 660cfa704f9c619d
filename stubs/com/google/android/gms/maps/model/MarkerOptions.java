// Stand-in for Google Maps (a renderer; the served 17.0.0 needs AndroidX and Play services): a
// marker's title, position, icon and snippet.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public String title;
    public LatLng position;
    public BitmapDescriptor icon;
    public String snippet;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
