/*
 * Drives the category list end to end. Each test saves a device location in the preferences, or
 * none, then opens a category row on the main screen and waits for the loading indicator to clear.
 * It then checks the rows, paging, distance units, the empty and error views, and the map. The
 * shared activity field is set by openCategory, so any helper that reads it must run after that.
 */
package com.dk.placesaroundme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.features.list_places.ListPlacesFragment;
import com.dk.placesaroundme.serverAPI.placesAPI.Geometry;
import com.dk.placesaroundme.serverAPI.placesAPI.Location;
import com.dk.placesaroundme.ui.activities.MainActivity;
import com.dk.placesaroundme.ui.fragments.MapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Against the Places stand-in: a category's nearby places, page by page, and their map.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPlacesTest {
    /**
     * Set by openCategory; each test builds a fresh activity through it.
     */
    private MainActivity activity;


    /** Opens the category at the given row of the main screen and waits for its first answer. */
    private RecyclerView openCategory(int row) {
        // setup runs create, start and resume, so the main fragment is in place. Idling the looper
        // lets work it posted finish before the list is read.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = activity.findViewById(R.id.categories_rv);
        // Gives the list a real size so its rows get view holders. Without a layout,
        // findViewHolderForAdapterPosition finds none.
        AppTests.layout(categories, 800);
        categories.findViewHolderForAdapterPosition(row).itemView.performClick();
        // There are two waits: first for the screen switch, then for the first answer, shown by
        // the loading view no longer being visible.
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof ListPlacesFragment);
        View loading = activity.findViewById(R.id.loading_view_indicator);
        AppTests.until(() -> loading.getVisibility() != View.VISIBLE);
        return activity.findViewById(R.id.places_rv);
    }


    /**
     * Reads a text view from a laid-out row. The row must fit within the laid-out height, or it
     * has no holder.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryListsNearbyPlacesWithDistancesAndPagesAtTheEnd() {
        // Saved before launching, so the first request searches around these coordinates.
        AppTests.prefs().saveLocation(32.07, 34.78);
        RecyclerView list = openCategory(0);
        assertEquals("All Places Around", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // The first page holds 20 places.
        assertEquals(20, list.getAdapter().getItemCount());
        AppTests.layout(list, 800);
        assertFalse(text(list, 0, R.id.name).isEmpty());
        assertTrue(text(list, 0, R.id.address).endsWith("Tel Aviv"));
        // Distance is a number and m or km, such as "350 m" or "1.2 km".
        assertTrue(text(list, 0, R.id.distance).matches("[0-9.]+ k?m"));

        // Scrolling far past the end reaches the last row, which asks for the next page.
        list.scrollBy(0, 100000);
        View loading = activity.findViewById(R.id.loading_view_indicator);
        // Waits both for more rows and for the loading view to return to GONE, so the page has
        // fully landed.
        AppTests.until(() -> list.getAdapter().getItemCount() > 20 && loading.getVisibility() == View.GONE);
        int all = list.getAdapter().getItemCount();
        // every place of the data, the cafés among them
        assertEquals(36, all);
        // The last page has no token, so reaching its end asks for nothing more.
        AppTests.layout(list, 800);
        // The list is laid out again first, so it knows its new length before being scrolled to
        // the end once more.
        list.scrollBy(0, 100000);
        // Checked at once: no request started, so loading stays gone and the count is unchanged.
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void rankedByDistanceInMiles() {
        AppTests.prefs().saveLocation(32.07, 34.78);
        // Both flags switch away from the defaults: false ranks by distance instead of prominence
        // and shows miles instead of kilometres.
        AppTests.prefs().putBoolean("KEY_IS_RANKED_BY_PROMINENCE", false);
        AppTests.prefs().putBoolean("KEY_DISTANCE_UNITS_BY_KM", false);
        // Row 2 opens the category whose rows the rating check below counts.
        RecyclerView list = openCategory(2);
        assertTrue(list.getAdapter().getItemCount() > 1);
        AppTests.layout(list, 800);
        String first = text(list, 0, R.id.distance);
        String second = text(list, 1, R.id.distance);
        // Imperial distances read in mi or ft. On failure, the message prints both values.
        assertTrue(first + " " + second, first.matches("[0-9.]+ (mi|ft)"));
        // Rows are nearest first and compared in feet: a first of "900 ft" and a second of "0.5
        // mi" give 900 <= 2640.
        assertTrue(first + " " + second, feet(first) <= feet(second));
        // One restaurant of the data has no rating: its row hides the rating bar.
        int unrated = 0;
        // Counts only the rows that fit in the 800-pixel layout, so the unrated place has to be
        // among them.
        for (int row = 0; row < list.getChildCount(); row++) {
            unrated += list.getChildAt(row).findViewById(R.id.item_place_rating_bar).getVisibility() == View.INVISIBLE ? 1 : 0;
        }
        assertEquals(1, unrated);
    }

    /**
     * Turns "0.5 mi" into 2640 and leaves "900 ft" at 900. Text without a space is parsed whole.
     */
    private static double feet(String distance) {
        double value = Double.parseDouble(distance.split(" ")[0]);
        return distance.endsWith("mi") ? value * 5280 : value;
    }

    @Test
    public void noPlacesAroundShowsTheEmptyView() {
        // No places lie around 0,0, so the list stays empty and the no-data view shows.
        AppTests.prefs().saveLocation(0.0, 0.0);
        RecyclerView list = openCategory(1);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_view).getVisibility());
    }

    @Test
    public void invalidRequestEndsLoadingWithNoRows() {
        // No saved location: the stand-in answers INVALID_REQUEST, which becomes an error.
        RecyclerView list = openCategory(1);
        // On the error path there are no rows, and unlike an empty answer, the no-data view stays
        // hidden.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_view).getVisibility());
    }

    @Test
    public void mapShowsMyLocationAndEachPlace() {
        AppTests.prefs().saveLocation(32.07, 34.78);
        RecyclerView list = openCategory(2);
        int places = list.getAdapter().getItemCount();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Opens the map from the list screen's toolbar menu.
        toolbar.getMenu().performIdentifierAction(R.id.map_item, 0);
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof MapFragment);

        SupportMapFragment mapFragment = (SupportMapFragment) activity.getNavigator().getCurrentFragment()
                .getChildFragmentManager().findFragmentById(R.id.map_places_fragment);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // The lines below read map right away, so they depend on the callback running
        // synchronously here.
        mapFragment.getMapAsync(map::set);
        // One marker for the device location, plus one per listed place.
        assertEquals(places + 1, map.get().markers.size());
        assertEquals("My location", map.get().markers.get(0).title);
        assertEquals(32.07, map.get().markers.get(0).position.latitude, 1e-9);
        // The camera centres on the first place's marker, not on the device location.
        assertEquals(map.get().markers.get(1).position.latitude, map.get().cameraPosition.target.latitude, 1e-9);
        assertEquals(text(list, 0, R.id.name), map.get().markers.get(1).title);

        // A null entry gets no marker, and the camera goes to the first place there is.
        Place place = new Place();
        place.geometry = new Geometry();
        place.geometry.location = new Location();
        place.geometry.location.lat = 32.1;
        // The list holds a null and one place with only a latitude set. The new title tells this
        // map apart from the one shown before.
        activity.getNavigator().showFragment(MapFragment.newInstance("Map", new ArrayList<>(Arrays.asList(null, place))), true, 0);
        // Waits by the title argument, because the screen before this one is also a MapFragment.
        AppTests.until(() -> activity.getNavigator().getCurrentFragment() instanceof MapFragment
                && activity.getNavigator().getCurrentFragment().getArguments().getString("ACTION_BAR_PLACE_TYPE").equals("Map"));
        ((SupportMapFragment) activity.getNavigator().getCurrentFragment().getChildFragmentManager()
                .findFragmentById(R.id.map_places_fragment)).getMapAsync(map::set);
        // Two markers: the device location and the one place; the null entry is skipped.
        assertEquals(2, map.get().markers.size());
        assertEquals(32.1, map.get().cameraPosition.target.latitude, 1e-9);
    }
}
