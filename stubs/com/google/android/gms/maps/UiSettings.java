// Stand-in for Google Maps (a renderer; the served 17.0.0 needs AndroidX and Play services): the
// map's control settings.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
