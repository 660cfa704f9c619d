package com.dk.placesaroundme;

import com.parse.ParseReset;

/**
 * The application Robolectric makes for each test (it takes the Test-prefixed class): Parse's
 * process-wide state is cleared first, as each test starts the app anew in one process.
 */
public class TestPlacesAroundApplication extends PlacesAroundApplication {
    @Override
    public void onCreate() {
        ParseReset.reset();
        super.onCreate();
    }
}
