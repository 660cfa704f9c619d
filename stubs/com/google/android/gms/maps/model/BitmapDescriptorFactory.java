// Stand-in for Google Maps (a renderer; the served 17.0.0 needs AndroidX and Play services): makes
// marker images.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
