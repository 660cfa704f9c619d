/*
 * Launches the main activity under Robolectric and checks its first screen: the toolbar holds the
 * settings icon, both search fields are visible, and the category grid shows the entries of
 * PlaceItemStructure.getPlaceItems() in the same order.
 */
package com.dk.placesaroundme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dk.placesaroundme.entities.PlaceItemStructure;
import com.dk.placesaroundme.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void launcherShowsToolbarSearchBoxesAndCategories() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling the main looper runs the work posted during startup, so views that are filled
        // asynchronously are ready before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.findViewById(R.id.setting_icon_id));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_everything_editText).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.change_location_edit_text).getVisibility());

        RecyclerView categories = activity.findViewById(R.id.categories_rv);
        assertEquals(14, categories.getAdapter().getItemCount());
        AppTests.layout(categories, 5000);
        // Rows are read by child index, so all 14 rows must be laid out at the same time. Each
        // row's title must equal the item at the same position in getPlaceItems().
        for (int i = 0; i < 14; i++) {
            TextView title = categories.getChildAt(i).findViewById(R.id.row_grid_name);
            assertEquals(PlaceItemStructure.getPlaceItems().get(i).title, title.getText().toString());
        }
    }
}
