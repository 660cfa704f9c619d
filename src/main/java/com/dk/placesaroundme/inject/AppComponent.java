/*
 * Declares the injection entry points, one inject overload per injectable class, from the
 * application and base activity to each fragment and dialog. Each overload fills the fields of an
 * object that already exists rather than creating one. The only implementation shown,
 * AppComponentImpl, forwards each call to a per-class injector.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.base.BaseEventBusFragment;
import com.dk.placesaroundme.features.rate_us.RateUsDialogFragment;
import com.dk.placesaroundme.features.list_places.ListPlacesFragment;
import com.dk.placesaroundme.features.place_details.PlaceDetailsInfoFragment;
import com.dk.placesaroundme.ui.activities.BaseActivity;
import com.dk.placesaroundme.ui.fragments.GridPhotosPagerFragment;
import com.dk.placesaroundme.ui.fragments.LoginDialogFragment;
import com.dk.placesaroundme.ui.fragments.MainFragment;
import com.dk.placesaroundme.ui.fragments.MapFragment;
import com.dk.placesaroundme.ui.fragments.PostReviewFragment;
import com.dk.placesaroundme.ui.fragments.SettingsFragment;

public interface AppComponent {
    /**
     * Called on an instance that is already constructed; only its injectable members are assigned.
     */
    void inject(PlacesAroundApplication target);

    void inject(BaseEventBusFragment target);

    void inject(RateUsDialogFragment target);

    void inject(ListPlacesFragment target);

    void inject(PlaceDetailsInfoFragment target);

    void inject(BaseActivity target);

    void inject(GridPhotosPagerFragment target);

    void inject(MainFragment target);

    void inject(MapFragment target);

    void inject(PostReviewFragment target);

    void inject(SettingsFragment target);

    void inject(LoginDialogFragment target);

}
