/*
 * Launches the app on the main screen.
 */
package com.dk.placesaroundme.ui.activities;

import android.os.Bundle;

import com.dk.placesaroundme.ui.fragments.MainFragment;

/**
 * The launcher: opens on the main screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity gets its fragments back from the saved state, so the main screen is
        // added only on a fresh start. It stays off the back stack.
        if (savedInstanceState == null) {
            getNavigator().showFragment(new MainFragment(), false, 0);
        }
    }
}
