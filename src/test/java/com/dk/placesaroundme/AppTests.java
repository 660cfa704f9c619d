package com.dk.placesaroundme;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.features.place_details.PlaceDetailsInfoFragment;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.ui.activities.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share.
 */
public final class AppTests {
    /**
     * Runs the main looper until a condition holds: the app's server answers arrive on background
     * threads and reach it through the main looper. Its clock moves on too, so layout passes and
     * animations run.
     */
    public static void until(BooleanSupplier condition) {
        // Wall-clock deadline of 15 seconds, because server answers take real time rather than
        // looper time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Moves the looper's clock 20 ms forward and runs whatever falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The real sleep gives background threads time to post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's settings store. */
    public static PrefsStore prefs() {
        // Mode 0 is MODE_PRIVATE.
        return new PrefsStore(RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0));
    }

    public static void click(View view) {
        view.performClick();
        // lets the click debouncing (static in ButterKnife) take clicks again, as a running app does
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a view out 480 pixels wide, so a list holds the rows that fit in the given height. */
    public static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // A RecyclerView creates no view holders until it has been laid out, so lookups by
        // position would return null.
        view.layout(0, 0, 480, height);
    }

    /** Opens a place's details as a search pick does, a place with its id and name, and waits for them. */
    public static void showDetails(MainActivity activity, String placeId) {
        Place place = new Place();
        place.placeId = placeId;
        place.name = "Picked place";
        // Put on the back stack with tag 1, above the main screen.
        activity.getNavigator().showFragment(PlaceDetailsInfoFragment.newInstance(place), true, 1);
        // A hidden loading indicator marks the details' answer as arrived.
        until(() -> activity.getNavigator().getCurrentFragment() instanceof PlaceDetailsInfoFragment
                && activity.findViewById(R.id.loading_view_indicator).getVisibility() != View.VISIBLE);
    }

    /** Installs an app, of the given package name, that handles the intent. */
    public static void installAppFor(Intent intent, String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Main";
        // The package manager then resolves this intent, so starting it finds an activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    /** Waits for the message dialog and gives the answer of the given button. */
    public static void answerMessage(MainActivity activity, int button) {
        // The tag is the dialog's simple class name, as Navigator.showDialog sets it.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment");
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        // Runs the work the click posted, so the answer takes effect before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
