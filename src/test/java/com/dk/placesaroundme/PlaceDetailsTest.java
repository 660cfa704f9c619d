/*
 * Drives the place details screen in Robolectric against a Parse Server. It covers opening a place
 * from the nearby list or by id, review rows built from the details plus reviews stored in Parse,
 * the info page and its parcelled arguments, the photo pager, and reporting a stored photo. The
 * helpers save Review and Place objects before the screen opens, so stored data exists before it
 * is loaded. The activity field is set in each test before the waiting lambdas read it.
 */
package com.dk.placesaroundme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dk.placesaroundme.entities.Photo;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.Review;
import com.dk.placesaroundme.entities.PlaceItemStructure;
import com.dk.placesaroundme.features.list_places.ListPlacesFragment;
import com.dk.placesaroundme.features.place_details.PlaceDetailsInfoFragment;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.ui.activities.MainActivity;
import com.dk.placesaroundme.ui.fragments.GridPhotosPagerFragment;
import com.dk.placesaroundme.ui.fragments.InfoFragment;
import com.parse.ParseQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Against the Places stand-in and Parse Server: details, stored reviews, info page, photos.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsTest {
    private MainActivity activity;

    /** Opens a place's details as a search pick does: a place with its id and name. */
    private RecyclerView openDetails(String placeId) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppTests.showDetails(activity, placeId);
        return waitForDetails();
    }

    private RecyclerView waitForDetails() {
        // Both parts must hold: the details fragment is current and its loading indicator is no
        // longer visible. This way the list checked next reflects a finished request, whether that
        // request loaded or failed.
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof PlaceDetailsInfoFragment
                && activity.findViewById(R.id.loading_view_indicator).getVisibility() != View.VISIBLE);
        RecyclerView list = activity.findViewById(R.id.place_details_rv);
        AppTests.layout(list, 3000);
        return list;
    }

    /**
     * Reads the text of the view with the given id inside the row-th laid-out child. Row counts
     * children on screen, not adapter positions.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Builds and saves a remote review for placeId with a fixed user name and a rating of 5.0, and
     * stores time exactly as given. A non-null photo is saved first, so its object id can be
     * stored on the review next to the photo pointer and URL.
     */
    private static Review review(String placeId, String text, String time, Photo photo) throws Exception {
        Review review = new Review(Review.ReviewSource.REMOTE);
        review.put("user_name", "Rina");
        review.put("description", text);
        review.put("time", time);
        review.put("rating", "5.0");
        review.put("place_id", placeId);
        if (photo != null) {
            photo.save();
            review.put("photo", photo);
            review.put("photo_url", "http://127.0.0.1:1337/parse/files/stored.png");
            review.put("photo_object_id", photo.getObjectId());
        }
        review.save();
        return review;
    }

    /**
     * Saves a Place for placeId whose reviews relation holds the given reviews. The review helper
     * has already saved each of them.
     */
    private static void storePlace(String placeId, Review... reviews) throws Exception {
        Place stored = new Place();
        stored.put("place_id", placeId);
        for (Review review : reviews) {
            stored.getRelation("reviews").add(review);
        }
        stored.save();
    }

    @Test
    public void aListedPlaceShowsInfoReviewsAndPhotosAndTheInfoPageDials() {
        // The location is saved before the activity starts, so it is already in place when the
        // list for the chosen category loads.
        new PrefsStore(RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)).saveLocation(32.0742, 34.7840);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getNavigator().showFragment(ListPlacesFragment.newInstance(PlaceItemStructure.getPlaceItems().get(1)), true, 0);
        // Waits until the places list exists and has at least one laid-out row, because the first
        // child is clicked next.
        AppTests.until(() -> activity.findViewById(R.id.places_rv) != null
                && ((RecyclerView) activity.findViewById(R.id.places_rv)).getChildCount() > 0);
        // the nearest cafe is Sderot Espresso (place-002): two photos, one review
        ((RecyclerView) activity.findViewById(R.id.places_rv)).getChildAt(0).performClick();
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof PlaceDetailsInfoFragment);
        RecyclerView list = waitForDetails();
        assertEquals("Sderot Espresso", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // info row, reviews header, the review of the details
        assertEquals(3, list.getAdapter().getItemCount());
        // With three items, position 1 is the reviews header, which is a bare TextView, and
        // position 2 is the single review the details carry.
        assertEquals("Reviews", ((TextView) list.getChildAt(1)).getText().toString());
        assertTrue(text(list, 2, R.id.review_text_tv).length() > 0);
        // The header pager holds one page per photo of the place, which is two here.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.image_view_pager)).getAdapter().getCount());

        // Clicking the info row, the first child, opens the info page with the place in its
        // arguments under "PLACE".
        list.getChildAt(0).performClick();
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof InfoFragment);
        assertTrue(((TextView) activity.findViewById(R.id.address_tv)).getText().toString().endsWith("Tel Aviv"));
        assertTrue(((TextView) activity.findViewById(R.id.website_tv)).getText().toString().startsWith("https://example.com/"));
        assertTrue(((TextView) activity.findViewById(R.id.opening_weekly_tv)).getText().toString().startsWith("Monday: "));
        // The info page's place comes back whole from a parcel, as saved screen state does.
        Bundle args = activity.getNavigator().getCurrentFragment().getArguments();
        Place place = args.getParcelable("PLACE");
        assertTrue(place.formattedAddress.endsWith("Tel Aviv"));
        // Writing the arguments to a Parcel and reading them back sends the Place through its
        // Parcelable code. Each field checked below must survive that round trip.
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        // The read position must return to the start. Otherwise createFromParcel would begin
        // reading where the writing ended.
        parcel.setDataPosition(0);
        Bundle saved = Bundle.CREATOR.createFromParcel(parcel);
        // The restored Bundle needs the class loader of Place so that getParcelable can create the
        // Place when it unparcels it.
        saved.setClassLoader(Place.class.getClassLoader());
        Place restored = saved.getParcelable("PLACE");
        assertEquals(place.name, restored.name);
        assertEquals(place.vicinity, restored.vicinity);
        assertEquals(place.geometry.location.lat, restored.geometry.location.lat, 1e-9);
        assertEquals(2, restored.photos.size());
        assertEquals(place.photos.get(1).url, restored.photos.get(1).url);
        assertEquals(1, restored.reviews.size());
        assertEquals(place.reviews.get(0).text, restored.reviews.get(0).text);
        assertEquals(place.website, restored.website);
        assertEquals(place.rating, restored.rating);
        // Tapping the phone row must start a dial intent. Other intents may have been started
        // before it, so the loop skips them.
        AppTests.click(activity.findViewById(R.id.phone_container));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue(dial.getData().toString().startsWith("tel:+972"));
    }

    @Test
    public void storedReviewsJoinTheDetailsReviewsNewestFirst() throws Exception {
        // The two reviews are stored with times 1990000000 and 1000000000. With the two reviews
        // the details carry, that gives 6 items: the info row, the header and four reviews.
        storePlace("place-006", review("place-006", "Stored newest", "1990000000", null),
                review("place-006", "Stored oldest", "1000000000", null));
        RecyclerView list = openDetails("place-006");
        // info row, header, two stored reviews around the two reviews of the details
        assertEquals(6, list.getAdapter().getItemCount());
        // Row 2 holds the review with the larger time and row 5 the one with the smaller time. The
        // two stored reviews therefore come before and after the details' reviews at rows 3 and 4.
        assertEquals("Stored newest", text(list, 2, R.id.review_text_tv));
        assertEquals("Rina", text(list, 2, R.id.review_user_name_tv));
        assertEquals("Stored oldest", text(list, 5, R.id.review_text_tv));
    }

    @Test
    public void placeWithNoReviewsShowsTheEmptyRow() {
        // For a place with no reviews, the list has 3 items: the info row, the header and a single
        // "No reviews yet" row.
        RecyclerView list = openDetails("place-001");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("No reviews yet", ((TextView) list.getChildAt(2)).getText().toString());
    }

    @Test
    public void failedDetailsRequestOnlyEndsLoading() {
        // An id the details request cannot resolve leaves the adapter with no rows at all, not
        // even the info row or header. The indicator ends as INVISIBLE rather than GONE.
        RecyclerView list = openDetails("place-unknown");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loading_view_indicator).getVisibility());
    }

    @Test
    public void reportingAStoredPhotoMarksItInParse() throws Exception {
        Photo photo = new Photo();
        photo.put("user_name", "Rina");
        storePlace("place-009", review("place-009", "With a photo", "1990000000", photo));
        openDetails("place-009");
        // The camera icon opens a photo pager that holds the details' own photo and then the
        // stored review's photo.
        activity.findViewById(R.id.camera_icon).performClick();
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof GridPhotosPagerFragment);
        ViewPager pager = activity.findViewById(R.id.photos_view_pager);
        // the details' own photo, then the stored one
        assertEquals(2, pager.getAdapter().getCount());
        // Page 1 is the stored photo, so the report action applies to the Photo saved above.
        pager.setCurrentItem(1);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.report_item, 0);
        // Polls Parse for that Photo until reported_photo is true. A failing query is rethrown as
        // an AssertionError instead of being treated as not yet reported.
        AppTests.until(() -> {
            try {
                return ParseQuery.getQuery(Photo.class).get(photo.getObjectId()).getBoolean("reported_photo");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
