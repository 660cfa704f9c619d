package com.dk.placesaroundme;

import android.Manifest;

import com.parse.ParseReset;

import org.robolectric.Shadows;

/**
 * The application Robolectric makes for each test (it takes the Test-prefixed class): Parse's
 * process-wide state is cleared first, as each test starts the app anew in one process.
 */
public class TestPlacesAroundApplication extends PlacesAroundApplication {
    @Override
    public void onCreate() {
        // Must run before super.onCreate, so the app's setup meets Parse as it would in a fresh
        // process.
        ParseReset.reset();
        // Granted at install on a device.
        Shadows.shadowOf(this).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        super.onCreate();
    }
}
