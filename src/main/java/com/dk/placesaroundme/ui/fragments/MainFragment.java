/*
 * Runs the home screen: it starts device location updates, lets the user search for places or move
 * the search location, and opens category, details, settings and map-related screens through the
 * activity's navigator. onCreate injects dependencies, asks for location permission and starts
 * fused location updates once it is granted. Each fix, and each address looked up through
 * FetchAddressIntentService, is written to PrefsStore as the current coordinates. onCreateView
 * configures the toolbar, binds the views, may offer the rate-us dialog and connects both search
 * fields to the autocomplete presenter through debounced text streams. onResume checks the
 * server's version record, and onDestroy stops the location updates started earlier.
 */
package com.dk.placesaroundme.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseDialogFragment;
import com.dk.placesaroundme.base.ToolbarConfigurator;
import com.dk.placesaroundme.base.MessageDialogFragment;
import com.dk.placesaroundme.base.PresenterFragment;
import com.dk.placesaroundme.constants.FragmentTags;
import com.dk.placesaroundme.entities.ForceUpdate;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.PlaceItemStructure;
import com.dk.placesaroundme.entities.UserProfile;
import com.dk.placesaroundme.features.categories_view.CategoryListController;
import com.dk.placesaroundme.features.categories_view.CategorySelectionListener;
import com.dk.placesaroundme.features.list_places.ListPlacesFragment;
import com.dk.placesaroundme.features.place_details.PlaceDetailsInfoFragment;
import com.dk.placesaroundme.features.rate_us.RateUsDialogFragment;
import com.dk.placesaroundme.features.search.AutoCompleteView;
import com.dk.placesaroundme.features.search.PlaceSelectListener;
import com.dk.placesaroundme.features.search.SearchResultsPanel;
import com.dk.placesaroundme.inject.data.PhotoHolder;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.inject.data.RateAppCounter;
import com.dk.placesaroundme.inject.server.ParseApiManager;
import com.dk.placesaroundme.map.ScrollUtils;
import com.dk.placesaroundme.services.FetchAddressIntentService;
import com.dk.placesaroundme.ui.activities.BaseActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class MainFragment extends PresenterFragment implements BaseDialogFragment.DialogResultListener,
        CategorySelectionListener, PlaceSelectListener {

    /**
     * Shows the autocomplete suggestions
     */
    @BindView(R.id.autocomplete_rv)
    RecyclerView mAutoCompleteRV;
    /**
     * EditText to change the location that places are searched around
     */
    @BindView(R.id.change_location_edit_text)
    EditText mChangeLocationEditText;
    /**
     * Container of the current location option
     */
    @BindView(R.id.current_location_container)
    ViewGroup mCurrentLocationContainer;
    /**
     * List of place categories
     */
    @BindView(R.id.categories_rv)
    RecyclerView mPlacesCategoryRV;
    /**
     * EditText to search places
     */
    @BindView(R.id.search_everything_editText)
    EditText mSearchPlaceEditText;
    /**
     * Reference to the toolbar
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Stores the current latitude and longitude and the login state read in onCreate.
     */
    @Inject
    PrefsStore locationPreferences;

    @Inject
    PhotoHolder sessionScope;

    @Inject
    ParseApiManager apiManager;

    @Inject
    AutoCompleteView searchPresenter;

    @Inject
    RateAppCounter appRatingState;

    /**
     * Created in onCreate; the same client both starts updates and removes them in onDestroy.
     */
    FusedLocationProviderClient locationClient;

    /**Receives the coordinates of a searched location*/
    private AddressResultReceiver addressResultReceiver;

    /**
     * Built in onCreateView and used by selectPlace to collapse the suggestion list after a
     * location is picked.
     */
    private SearchResultsPanel searchHelper;

    /**
     * Saves every location update
     */
    public LocationCallback locationCallback = new LocationCallback() {

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }

        // Runs on the main looper passed to requestLocationUpdates; only the newest location in
        // the batch is stored, so older fixes are overwritten.
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            Location location = locationResult.getLastLocation();
            locationPreferences.saveLocation(location.getLatitude(), location.getLongitude());
        }
    };

    /**
     * Only called after the permission check in onCreate succeeds or after a grant in
     * onRequestPermissionsResult, which is why the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // A default LocationRequest is used and callbacks arrive on the main thread; the result of
        // the request is only logged.
        Task<Void> query = locationClient.requestLocationUpdates(LocationRequest.create(),
                locationCallback, Looper.getMainLooper());
        query.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Log.d("MainActivity", "Result: " + (task.isSuccessful() ? task.getResult() : task.getException()));
            }
        });
    }

    public MainFragment() {
        super();
    }

    /**
     * Result code 3 opens the system location settings with request code 200; OPEN_STORE opens the
     * store page for this app. Other codes do nothing.
     */
    @Override
    public void onResult(int resultCode) {
        switch (resultCode) {
            case 3:
            {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 200);
                break;
            }
            case MessageDialogFragment.OPEN_STORE:
            {
                // The market: URI needs a store app; when no activity handles it the same page is
                // opened as a web URL instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.dk.placesaroundme")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.dk.placesaroundme")));
                }
                break;
            }
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Only asks the search presenter while the fragment is attached; a detached fragment always
     * answers false.
     */
    @Override
    public boolean isSearchAvailable() {
        if (isAdded()) {
            return searchPresenter.handleBackPress();
        }
        return false;
    }


    /**
     * A place from the change-location autocomplete moves the search centre by geocoding its name,
     * while any other place opens its details screen.
     */
    @Override
    public void selectPlace(Place place, boolean isFromAutoCompleteView) {
        if (isFromAutoCompleteView) {

            //Update view on autocompleteview
            mChangeLocationEditText.setText(place.name);
            searchHelper.collapse();

            //Get new latitude and longitude of location
            String locationName = place.name;
            final Intent intent = new Intent(
                    this.getActivity(), FetchAddressIntentService.class);
            // The Handler is made on the calling thread, so onReceiveResult is delivered back on
            // that thread. A new receiver replaces the previous one on each selection.
            addressResultReceiver = new AddressResultReceiver(new Handler());

            // Pass the result receiver as an extra to the service.
            intent.putExtra("com.dk.placesaroundme.RECEIVER", addressResultReceiver);

            // Pass the location data (name of place) as an extra to the service.
            intent.putExtra("com.dk.placesaroundme.LOCATION_DATA_EXTRA", locationName);

            // The service answers asynchronously through the receiver; until then the saved
            // location stays unchanged.
            getActivity().startService(intent);
        } else
        {
            ScrollUtils.hideKeyboard(getView());
            baseActivity.getNavigator().showFragment(PlaceDetailsInfoFragment.newInstance(place), true, 0);
        }
    }

    @Override
    public void onCategorySelected(PlaceItemStructure.PlaceItem category) {
        baseActivity.getNavigator().showFragment(ListPlacesFragment.newInstance(category), true, 0);
    }


    @SuppressLint("ParcelCreator")
    private class AddressResultReceiver extends ResultReceiver {
        AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (resultCode == 0) {
                double lat = resultData.getDouble("LATITUDE");
                double lng = resultData.getDouble("LONGITUDE");
                locationPreferences.saveLocation(lat,lng);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the PrefsStore is used just below.
        PlacesAroundApplication.getAppComponent().inject(this);
        setHasOptionsMenu(true);
        if (locationPreferences.isLoggedIn()){
            sessionScope.userProfile = new UserProfile(locationPreferences);
        }
        locationClient = LocationServices.getFusedLocationProviderClient(getContext());
        // Updates start if either fine or coarse location is already granted; otherwise only fine
        // location is requested, with request code 1, and onRequestPermissionsResult resumes from
        // there.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startLocationUpdates();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        // The toolbar is looked up inside its container and configured with a custom view before
        // ButterKnife.bind assigns the other bound fields.
        ViewGroup toolbarContainer = view.findViewById(R.id.toolbar_container);
        mToolbar = toolbarContainer.findViewById(R.id.toolbar);
        ToolbarConfigurator configurator = new ToolbarConfigurator(mToolbar, "");
        configurator.customView = LayoutInflater.from(getActivity()).inflate(R.layout.view_toolbar_container_custom, null);
        configurator.apply();

        ButterKnife.bind(this, view);

        BaseActivity activity = (BaseActivity) getActivity();
        // Offer the rate dialog unless opted out, once launched five times or a day has passed
        if (!(appRatingState.prefs.prefs.getBoolean("KEY_RTA_OPT_OUT", false)
                || RateAppCounter.launchCount < 5
                && new Date().getTime() - RateAppCounter.sessionDate.getTime() < DateUtils.DAY_IN_MILLIS)) {
            // Example: not opted out, launchCount 3 and the session date two days old make the
            // inner clause false, so the dialog is shown; with launchCount 3 and one hour elapsed
            // it is not.
            activity.getNavigator().showDialog(RateUsDialogFragment.newInstance(),
                    activity.getNavigator().getCurrentFragment(), BaseDialogFragment.DialogResultCallback.FRAGMENT);
        }

        // The controller is not kept in a field; it is given this fragment as the listener for
        // category picks.
        new CategoryListController(getContext(), mPlacesCategoryRV, this);

        searchHelper = new SearchResultsPanel(getContext(), mAutoCompleteRV, mSearchPlaceEditText,
                mCurrentLocationContainer, this);

        // The presenter is given the panel as its view and added to the fragment's presenter list.
        searchPresenter.setView(searchHelper);
        presenters.add(searchPresenter);

        mSearchPlaceEditText.setOnFocusChangeListener(new PlaceFocusListener(this));
        mChangeLocationEditText.setOnFocusChangeListener(new LocationFocusListener(this));

        // The current text is pushed once before subscribing; afterwards a query is sent only
        // after 250 ms pass with no further edits.
        searchPresenter.onQueryChanged(mChangeLocationEditText.getText().toString());
        RxTextView.textChanges(mChangeLocationEditText)
                .debounce(250L, TimeUnit.MILLISECONDS)
                .subscribe(new ChangeLocationClickConsumer(this));

        searchPresenter.onQueryChanged(mSearchPlaceEditText.getText().toString());
        RxTextView.textChanges(mSearchPlaceEditText)
                .debounce(250L, TimeUnit.MILLISECONDS)
                .subscribe(new SearchPlaceClickConsumer(this));
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, so a grant of the requested fine-location
        // permission starts updates for request code 1.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
            switch (requestCode) {
                case 1:
                    startLocationUpdates();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        apiManager.doCheckVersion(new ParseApiManager.NetworkDataCallback() {
            @Override
            public void onResponse(Object data) {
                // A server versionCode below 49 shows the force-update dialog; errors from the
                // check are ignored.
                if (((ForceUpdate) data).getInt("versionCode")< 49)
                    baseActivity.getNavigator().showDialog(MessageDialogFragment.newInstance(MessageDialogFragment.FORCE_UPDATE), null,
                            BaseDialogFragment.DialogResultCallback.FRAGMENT);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the updates begun in startLocationUpdates so the callback no longer writes to
        // preferences after the fragment is gone.
        locationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    @OnClick(R.id.setting_icon_id)
    public void onSettingsIconClicked() {
        ScrollUtils.hideKeyboard(getView());
        baseActivity.getNavigator().showFragment(new SettingsFragment(), true, FragmentTags.SETTINGS);
    }

}
