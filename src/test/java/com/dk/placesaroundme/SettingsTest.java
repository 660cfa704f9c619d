/*
 * Checks the settings screen opened from the toolbar's settings icon. It covers the default km
 * choice and the version text, and checks that choosing miles changes both the saved unit and the
 * distances the nearby list shows. It also checks that the terms link loads a document viewer URL
 * in the web page. The sign-out row must be hidden unless the user is signed in, and confirming
 * sign-out must clear the saved signed-in flag.
 */
package com.dk.placesaroundme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dk.placesaroundme.features.list_places.ListPlacesFragment;
import com.dk.placesaroundme.ui.activities.MainActivity;
import com.dk.placesaroundme.ui.fragments.SettingsFragment;
import com.dk.placesaroundme.ui.fragments.WebViewFragment;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings saved and used by the nearby search, the terms page, and signing out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;


    /**
     * Starts the activity, runs pending main-looper work, taps the settings icon and waits until
     * SettingsFragment is current. Tests that need a saved location or a sign-in set it up before
     * calling this.
     */
    private void openSettings() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.setting_icon_id).performClick();
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof SettingsFragment);
    }


    @Test
    public void choicesReachTheNearbySearchAndTermsLoadInTheViewer() {
        // The saved location lets the nearby list for category 2 compute its distances.
        AppTests.prefs().saveLocation(32.07, 34.78);
        openSettings();
        assertTrue(((RadioButton) activity.findViewById(R.id.units_km_radio_btn)).isChecked());
        assertEquals("4.9 (#49)", ((TextView) activity.findViewById(R.id.version_tv)).getText().toString());
        // Clicking miles saves the choice immediately, and isDistanceUnitsByKm turning false shows
        // it was stored.
        activity.findViewById(R.id.units_miles_radiobtn).performClick();
        assertFalse(AppTests.prefs().isDistanceUnitsByKm());

        activity.getNavigator().showFragment(ListPlacesFragment.newInstance(
                com.dk.placesaroundme.entities.PlaceItemStructure.getPlaceItems().get(2)), true, 0);
        AppTests.until(() -> activity.findViewById(R.id.places_rv) != null
                && ((RecyclerView) activity.findViewById(R.id.places_rv)).getChildCount() > 0);
        RecyclerView list = activity.findViewById(R.id.places_rv);
        String distance = ((TextView) list.getChildAt(0).findViewById(R.id.distance)).getText().toString();
        // Each distance must read as a number followed by mi or ft, such as "0.4 mi", after the
        // switch. The message argument shows the actual text if the check fails.
        assertTrue(distance, distance.matches("[0-9.]+ (mi|ft)"));

        // Back returns from the list to settings, where the terms link is tapped.
        activity.onBackPressed();
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof SettingsFragment);
        AppTests.click(activity.findViewById(R.id.terms_tv));
        // Waits for both the web fragment and a loaded URL, since loading can happen after the
        // fragment appears.
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof WebViewFragment
                && shadowOf((WebView) activity.findViewById(R.id.webPage)).getLastLoadedUrl() != null);
        // The document address goes through Uri.encode, so its own ? and = are percent-encoded and
        // stay inside the viewer's url parameter.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url="
                        + Uri.encode("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/terms_of_use.pdf?alt=media"),
                shadowOf((WebView) activity.findViewById(R.id.webPage)).getLastLoadedUrl());
    }

    @Test
    public void signOutShowsOnlyWhenSignedIn() {
        openSettings();
        // With no signed-in user or flag, the sign-out row is GONE rather than only invisible.
        assertEquals(View.GONE, activity.findViewById(R.id.sign_out).getVisibility());
    }

    @Test
    public void signOutUnlinksAndClearsTheFlag() throws Exception {
        // Signing up leaves this user as Parse's current user. Together with the key_is_logged_in
        // flag, this makes the sign-out row visible.
        ParseUser user = new ParseUser();
        user.setUsername("reviewer" + System.nanoTime());
        user.setPassword("secret");
        user.signUp();
        AppTests.prefs().putBoolean("key_is_logged_in", true);
        openSettings();
        View signOut = activity.findViewById(R.id.sign_out);
        assertEquals(View.VISIBLE, signOut.getVisibility());

        AppTests.click(signOut);
        // Sign-out asks for confirmation, and the positive button confirms it. The same row is
        // then polled until it is GONE, and the flag must read false.
        AppTests.answerMessage(activity, DialogInterface.BUTTON_POSITIVE);
        AppTests.until(() -> signOut.getVisibility() == View.GONE);
        assertFalse(AppTests.prefs().isLoggedIn());
    }
}
