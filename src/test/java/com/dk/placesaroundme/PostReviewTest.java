/*
 * Checks how reviews reach a Parse Server. A signed-in user posts text and a rating from a place's
 * details, with or without a photo picked from the library. The review must then appear in the
 * place's reviews relation and on screen. Further tests cover the preview's delete button, the
 * camera permission request, ParseApiManager.addReviewToPlace called directly, and the sign-in
 * dialog shown to a signed-out user. openDetailsAndTapFab sets the controller and activity fields
 * that later steps and the waiting lambdas read, so every screen test calls it before those steps.
 */
package com.dk.placesaroundme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dk.placesaroundme.entities.Photo;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.Review;
import com.dk.placesaroundme.events.LoginEvent;
import com.dk.placesaroundme.features.place_details.PlaceDetailsInfoFragment;
import com.dk.placesaroundme.inject.server.ParseApiManager;
import com.dk.placesaroundme.ui.activities.MainActivity;
import com.dk.placesaroundme.ui.fragments.PostReviewFragment;
import com.facebook.FacebookActivity;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Posting a review on Parse Server with a signed-in user, and the sign-in dialog when signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class PostReviewTest {
    /**
     * Kept so that a test can pause, stop and restart the same activity around a returned result.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;


    /** Signs a user in as the Facebook callbacks leave it: a Parse user and the saved profile. */
    private static void signIn() throws Exception {
        // A username built from System.nanoTime() keeps each sign-up distinct, because Parse
        // rejects a username that is already taken.
        ParseUser user = new ParseUser();
        user.setUsername("reviewer" + System.nanoTime());
        user.setPassword("secret");
        user.signUp();
        // The first test expects the posted review to show this name and to store this id as fbID.
        AppTests.prefs().putString("USER_NAME", "Dana Levi");
        AppTests.prefs().putString("FB_ID", "1234567");
        AppTests.prefs().putBoolean("key_is_logged_in", true);
    }


    private void openDetailsAndTapFab(String placeId) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        AppTests.showDetails(activity, placeId);
        // The add-review button is tapped right after the details are requested. The tests show it
        // opens the review form when signed in and the sign-in dialog when signed out.
        AppTests.click(activity.findViewById(R.id.add_review_fab));
    }

    private void post(String text) {
        // Waits for the review form before filling it. The rating of 4.5 set here is what the
        // first test later finds stored as the string "4.5".
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof PostReviewFragment);
        ((EditText) activity.findViewById(R.id.review_edit_text)).setText(text);
        ((RatingBar) activity.findViewById(R.id.review_rating_post)).setRating(4.5f);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.post_item, 0);
    }

    private static List<Review> storedReviews(String placeId) throws Exception {
        // getFirst throws while no Place with this id exists, and the polling callers treat that
        // as not stored yet.
        Place stored = ParseQuery.getQuery(Place.class).whereEqualTo("place_id", placeId).getFirst();
        // Reviews are read through the place's reviews relation, so a review counts only after it
        // is both saved and related.
        return stored.<Review>getRelation("reviews").getQuery().find();
    }

    @Test
    public void postedReviewIsStoredRelatedAndShown() throws Exception {
        signIn();
        openDetailsAndTapFab("place-004");
        post("Great falafel");
        // Sharing answers the dialog (Facebook's servers are not here) and the screen closes.
        AppTests.answerMessage(activity, DialogInterface.BUTTON_POSITIVE);
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof PlaceDetailsInfoFragment);

        RecyclerView list = activity.findViewById(R.id.place_details_rv);
        AppTests.layout(list, 2000);
        // info row, header, the new review in place of the empty row
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 2 is the new review, and its name comes from the USER_NAME value that signIn saved.
        assertEquals("Great falafel", ((TextView) list.getChildAt(2).findViewById(R.id.review_text_tv)).getText().toString());
        assertEquals("Dana Levi", ((TextView) list.getChildAt(2).findViewById(R.id.review_user_name_tv)).getText().toString());

        // The Parse write can finish after the screen updates, so the query is retried until
        // exactly one review is related. Any exception counts as not yet.
        AppTests.until(() -> {
            try {
                return storedReviews("place-004").size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        Review stored = storedReviews("place-004").get(0);
        assertEquals("Great falafel", stored.getString("description"));
        assertEquals("4.5", stored.getString("rating"));
        // fbID comes from the saved FB_ID value, and place_id ties the review to the place whose
        // relation holds it.
        assertEquals("1234567", stored.getString("fbID"));
        assertEquals("place-004", stored.getString("place_id"));
    }

    @Test
    public void reviewWithALibraryPhotoSavesThePhotoFirst() throws Exception {
        signIn();
        openDetailsAndTapFab("place-005");
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof PostReviewFragment);
        // The photo button opens a chooser dialog. Item 1 is the library option, which starts a
        // pick activity whose intent is read back next.
        AppTests.click(activity.findViewById(R.id.add_photo_iv));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivity();

        // A small file written to the cache directory serves as the picked image, and its Uri is
        // returned as the result data.
        File image = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        // The activity is paused and stopped before the result arrives and restarted afterwards,
        // as happens when another activity covers it.
        controller.pause().stop();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        controller.restart().start().resume();
        // After the result, the preview area must be visible and the image view must eventually
        // receive a drawable.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_photo_rl).getVisibility());
        ImageView preview = activity.findViewById(R.id.photo_id);
        AppTests.until(() -> preview.getDrawable() != null);

        post("Lovely terrace");
        // The review is then polled until it carries photo_object_id. Its photo_url must equal the
        // URL of that Photo's image file.
        AppTests.until(() -> activity.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment") != null);
        AppTests.until(() -> {
            try {
                List<Review> reviews = storedReviews("place-005");
                return reviews.size() == 1 && reviews.get(0).getString("photo_object_id") != null;
            } catch (Exception e) {
                return false;
            }
        });
        Review stored = storedReviews("place-005").get(0);
        Photo photo = ParseQuery.getQuery(Photo.class).get(stored.getString("photo_object_id"));
        assertEquals(photo.getParseFile("image").getUrl(), stored.getString("photo_url"));
    }

    @Test
    public void deletingThePhotoRemovesThePreviewAndTakePhotoAsksPermissions() throws Exception {
        signIn();
        openDetailsAndTapFab("place-007");
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof PostReviewFragment);
        // The preview is made visible directly, with no photo picked, so the delete button's
        // effect can be checked on its own.
        activity.findViewById(R.id.preview_photo_rl).setVisibility(View.VISIBLE);
        AppTests.click(activity.findViewById(R.id.delete_photo_imageview));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.preview_photo_rl).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_photo_iv).getVisibility());

        // There is a camera, but the permission request comes back without a grant: no picture is taken.
        AppTests.installAppFor(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "camera");
        // Item 0 of the chooser is the camera option.
        AppTests.click(activity.findViewById(R.id.add_photo_iv));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Both permissions must be requested, the camera first and storage second.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);
        // Every intent started so far is drained and checked, so an image capture started at any
        // point in this test would make it fail.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        }
    }

    @Test
    public void addingAReviewToAPlaceAnswersItsCallback() throws Exception {
        // The review is saved before it is passed on to be related to the place.
        Review review = new Review(Review.ReviewSource.REMOTE);
        review.put("description", "Quiet corner");
        review.save();
        // Holds whichever callback fires: a Place on success or the error String. If the error
        // arrives, the cast below makes the test fail.
        AtomicReference<Object> answer = new AtomicReference<>();
        new ParseApiManager().addReviewToPlace(review, "place-010", new ParseApiManager.NetworkDataCallback<Place>() {
            @Override
            public void onResponse(Place place) {
                answer.set(place);
            }

            @Override
            public void onError(String error) {
                answer.set(error);
            }
        });
        // The wait ends on either callback.
        AppTests.until(() -> answer.get() != null);
        assertEquals("place-010", ((Place) answer.get()).getString("place_id"));
        assertEquals(1, storedReviews("place-010").size());
    }

    @Test
    public void signedOutFabOffersFacebookSignInThenGoesOnToTheReview() {
        openDetailsAndTapFab("place-008");
        // Without signIn, the add-review button brings up the sign-in dialog, which is found by
        // its fragment tag.
        AppTests.until(() -> activity.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment") != null);
        DialogFragment login = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment");
        login.getDialog().findViewById(R.id.facebook_login_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Intents without a component are skipped until an explicit one appears, and that intent
        // must target FacebookActivity. A null ends the loop and fails assertNotNull.
        Intent started = shadowOf(activity).getNextStartedActivity();
        while (started != null && started.getComponent() == null) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());

        // Facebook's servers are not here: the sign-in's event is posted as its callback posts it.
        login.dismiss();
        // Once the dialog is dismissed, posting LoginEvent on the default EventBus on its own must
        // move on to the review form.
        EventBus.getDefault().post(new LoginEvent());
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof PostReviewFragment);
    }
}
