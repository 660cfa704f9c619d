/*
 * Exercises the main screen's features through MainActivity. These are: autocomplete search that
 * opens the picked place's details; a typed location that goes through FetchAddressIntentService
 * and is saved; the fine-location permission request and location updates; and the rate-us dialog,
 * driven by launch count, install date and opt-out flags. Each test builds its activity through
 * launch, so preferences set beforehand decide what the screen does on start. Waits go through
 * AppTests.until, because predictions and details arrive from background work.
 */
package com.dk.placesaroundme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dk.placesaroundme.features.place_details.PlaceDetailsInfoFragment;
import com.dk.placesaroundme.services.FetchAddressIntentService;
import com.dk.placesaroundme.ui.activities.MainActivity;
import com.dk.placesaroundme.ui.fragments.MainFragment;
import com.google.android.gms.location.LocationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The main screen's jobs: search a place, change the location, keep the device location and the
 * rate-us prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * Set by launch. When a test launches twice, the second activity replaces the first here.
     */
    private MainActivity activity;


    /**
     * Idling after setup lets work posted during creation run before the test looks at the screen.
     */
    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a box and waits for the predictions that the debounced text brings. */
    private RecyclerView type(int box, String text) {
        ((EditText) activity.findViewById(box)).setText(text);
        // Both boxes fill the same predictions list.
        RecyclerView predictions = activity.findViewById(R.id.autocomplete_rv);
        // Lays the list out inside the loop, because rows appear only once the list has a size.
        // Requiring the typed text in the first row keeps stale predictions from passing.
        AppTests.until(() -> {
            AppTests.layout(predictions, 800);
            return predictions.getChildCount() > 0 && text(predictions, 0).contains(text);
        });
        return predictions;
    }

    /**
     * Rows are plain TextViews, read by child position, which follows the laid-out order.
     */
    private static String text(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row)).getText().toString();
    }

    @Test
    public void searchListsMatchingPlacesAndOpensThePickedOne() throws Exception {
        launch();
        RecyclerView predictions = type(R.id.search_everything_editText, "Dizengoff");
        assertTrue(text(predictions, 0).contains("Dizengoff"));
        // The count is kept to show that the empty text below changes nothing.
        int shown = predictions.getAdapter().getItemCount();

        // Empty text sends no request and leaves the list as it was.
        ((EditText) activity.findViewById(R.id.search_everything_editText)).setText("");
        // Real time passes beyond the debounce, so any request for the empty text would have gone
        // out.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, predictions.getAdapter().getItemCount());

        // The open list takes the first back press and collapses.
        AppTests.until(() -> predictions.getMeasuredHeight() > 0);
        // BaseActivity returns early while search is available, so this press collapses the list
        // instead of finishing the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AppTests.until(() -> predictions.getMeasuredHeight() == 0);

        type(R.id.search_everything_editText, "Bistro");
        // The picked row's text should become the details screen's toolbar title.
        String picked = text(predictions, 0);
        predictions.getChildAt(0).performClick();
        // The test ends once the details have loaded, so none of their answers reaches the next test.
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof PlaceDetailsInfoFragment
                && activity.findViewById(R.id.loading_view_indicator).getVisibility() != View.VISIBLE);
        assertEquals(picked, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void changedLocationIsGeocodedAndSaved() {
        launch();
        RecyclerView predictions = type(R.id.change_location_edit_text, "Rothschild");
        String picked = text(predictions, 0);
        predictions.getChildAt(0).performClick();
        // Picking a prediction fills the box with its text.
        assertEquals(picked, ((EditText) activity.findViewById(R.id.change_location_edit_text)).getText().toString());

        // The pick starts the geocoding service. Its intent carries the name and a receiver under
        // the keys the service reads.
        Intent lookup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FetchAddressIntentService.class.getName(), lookup.getComponent().getClassName());
        assertEquals(picked, lookup.getStringExtra("com.dk.placesaroundme.LOCATION_DATA_EXTRA"));
        ResultReceiver receiver = lookup.getParcelableExtra("com.dk.placesaroundme.RECEIVER");

        // The geocoder here finds nothing: the service answers a failure and nothing is saved.
        Robolectric.buildIntentService(FetchAddressIntentService.class, lookup).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        // Latitude is still 0.0, because nothing was saved.
        assertEquals(0.0, AppTests.prefs().getDouble("KEY_LATITUDE"), 0);

        // A found address (code 0) is saved as the location that the nearby search goes around.
        Bundle found = new Bundle();
        found.putDouble("LATITUDE", 32.0638);
        found.putDouble("LONGITUDE", 34.7747);
        // Sending through the captured receiver mimics the service's success answer, using the
        // same bundle keys the service fills.
        receiver.send(FetchAddressIntentService.SUCCESS_RESULT, found);
        shadowOf(Looper.getMainLooper()).idle();
        // Saved as "lat,lng" text, so 32.0638 and 34.7747 give "32.0638,34.7747".
        assertEquals("32.0638,34.7747", AppTests.prefs().prefs.getString("KEY_CURRENT_LOCATION", null));
    }

    @Test
    public void locationIsAskedForThenKept() {
        launch();
        // Without a grant, launching asks for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // request 1, in the low bits the activity leaves to the fragment
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode & 0xffff);

        // Google Play services' location API is not on this host: the fragment's callback gets a
        // result as the updates would bring it.
        Location location = new Location("fused");
        location.setLatitude(32.08);
        location.setLongitude(34.78);
        ((MainFragment) activity.getNavigator().getCurrentFragment()).locationCallback
                .onLocationResult(LocationResult.create(Collections.singletonList(location)));
        // The callback stores the location as text, here "32.08,34.78".
        assertEquals("32.08,34.78", AppTests.prefs().prefs.getString("KEY_CURRENT_LOCATION", null));
    }

    @Test
    public void grantedLocationStartsUpdatesAndOutlivesTheirFailure() {
        // Granted before launch, so no permission request should be made.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        launch();
        // The location API is not on this host, so the update request fails; the app goes on.
        AppTests.until(() -> activity.findViewById(R.id.categories_rv).isShown());
        // Nothing was asked, because the permission was already held.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    /**
     * Found by the tag Navigator.showDialog gives, which is the dialog class's simple name.
     */
    private DialogFragment rateUs() {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RateUsDialogFragment");
    }

    @Test
    public void rateUsShowsAfterFiveLaunchesAndRatingOptsOut() {
        // Four stored launches plus this one make five, the count the dialog waits for.
        AppTests.prefs().putInt("KEY_RTA_LAUNCH_TIMES", 4);
        launch();
        assertNotNull(rateUs());
        // Rating opens the store page and sets the opt-out flag.
        rateUs().getDialog().findViewById(R.id.rate_us_btn).performClick();
        Intent store = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.dk.placesaroundme", store.getData().toString());
        assertTrue(AppTests.prefs().prefs.getBoolean("KEY_RTA_OPT_OUT", false));
    }

    @Test
    public void rateWithoutTheStoreAppOpensTheStorePageInABrowser() {
        AppTests.prefs().putInt("KEY_RTA_LAUNCH_TIMES", 4);
        launch();
        Application app = RuntimeEnvironment.getApplication();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dk.placesaroundme"));
        AppTests.installAppFor(web, "browser");
        // With checkActivities on, starting an intent that no installed app handles fails. The
        // market: intent therefore finds nothing, and only the web intent resolves.
        shadowOf(app).checkActivities(true);
        rateUs().getDialog().findViewById(R.id.rate_us_btn).performClick();
        // The dialog fell back to the web store page.
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void rateUsShowsADayAfterInstallAndRemindsLater() {
        // The install date is set two days back (2 × 86400000 ms), past the one-day wait.
        AppTests.prefs().putLong("KEY_RTA_INSTALL_DATE", System.currentTimeMillis() - 2 * 86400000L);
        launch();
        assertNotNull(rateUs());
        rateUs().getDialog().findViewById(R.id.remind_me_later_btn).performClick();
        // Remind later resets the install date and the launch count to 0 and leaves opt-out off.
        assertEquals(0L, AppTests.prefs().getRtaInstallDate());
        assertEquals(0, AppTests.prefs().prefs.getInt("KEY_RTA_LAUNCH_TIMES", -1));
        assertFalse(AppTests.prefs().prefs.getBoolean("KEY_RTA_OPT_OUT", false));
    }

    @Test
    public void rateUsStaysAwayWhenNewOrOptedOut() {
        launch();
        // A fresh install with no stored counts shows no dialog.
        assertNull(rateUs());

        // Ten launches would qualify, but the opt-out flag keeps the dialog away.
        AppTests.prefs().putInt("KEY_RTA_LAUNCH_TIMES", 10);
        AppTests.prefs().putBoolean("KEY_RTA_OPT_OUT", true);
        // A second launch in the same test: the activity is replaced, the preferences are kept.
        launch();
        assertNull(rateUs());
    }

    @Test
    public void dontShowAgainOptsOut() {
        AppTests.prefs().putInt("KEY_RTA_LAUNCH_TIMES", 4);
        launch();
        // The don't-show-again button sets the same opt-out flag that rating sets.
        rateUs().getDialog().findViewById(R.id.dont_show_again_btn).performClick();
        assertTrue(AppTests.prefs().prefs.getBoolean("KEY_RTA_OPT_OUT", false));
    }
}
