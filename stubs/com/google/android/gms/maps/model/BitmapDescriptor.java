// Stand-in for Google Maps (a renderer; the served 17.0.0 needs AndroidX and Play services): a
// marker image, kept as its drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
