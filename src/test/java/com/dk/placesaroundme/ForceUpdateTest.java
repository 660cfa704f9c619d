/*
 * Runs the app against the Parse server. Each test first replaces every stored ForceUpdate with
 * one record of a given version code, launches MainActivity, and checks whether the message dialog
 * appears. A positive answer has to start a view intent for the store page. With an equal version
 * no dialog may appear, and that is checked only after a second version check has answered. Each
 * test deletes its record in a finally block, so the next test finds nothing left over.
 */
package com.dk.placesaroundme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.dk.placesaroundme.entities.ForceUpdate;
import com.dk.placesaroundme.inject.server.ParseApiManager;
import com.dk.placesaroundme.ui.activities.MainActivity;
import com.parse.ParseQuery;

import org.junit.Test;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Against Parse Server, a stored ForceUpdate below the app's version 49 asks for an update.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    /**
     * Deletes every existing record first, so the app's check sees only this version code. find,
     * delete and save each block until the server answers.
     */
    private static ForceUpdate storeVersion(int versionCode) throws Exception {
        for (ForceUpdate old : ParseQuery.getQuery(ForceUpdate.class).find()) {
            old.delete();
        }
        ForceUpdate update = new ForceUpdate();
        update.put("versionCode", versionCode);
        update.save();
        return update;
    }

    @Test
    public void olderVersionAsksForUpdateAndOpensStorePage() throws Exception {
        // 48 is below the app's version 49, so the app should ask for an update.
        ForceUpdate update = storeVersion(48);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppTests.answerMessage(activity, DialogInterface.BUTTON_POSITIVE);

            // Other activities may be started before the store page, so started intents are
            // skipped until one with the view action comes up.
            Intent store = shadowOf(activity).getNextStartedActivity();
            while (!Intent.ACTION_VIEW.equals(store.getAction())) {
                store = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals("market://details?id=com.dk.placesaroundme", store.getData().toString());
        } finally {
            update.delete();
        }
    }

    @Test
    public void currentVersionAsksNothing() throws Exception {
        // Equal to the app's version, so no update is due.
        ForceUpdate update = storeVersion(49);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A second check, started after the screen's own, tells when the record has been read.
            AtomicBoolean answered = new AtomicBoolean();
            new ParseApiManager().doCheckVersion(new ParseApiManager.NetworkDataCallback<ForceUpdate>() {
                @Override
                public void onResponse(ForceUpdate responseObject) {
                    answered.set(true);
                }

                @Override
                public void onError(String error) {
                }
            });
            AppTests.until(answered::get);
            // The extra wait and idle give the screen's own check time to post its result before
            // the test looks for a dialog.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment"));
        } finally {
            update.delete();
        }
    }
}
