/*
 * Shows a Google map with a red marker for each place passed in its arguments and a toolbar titled
 * with the given place type. newInstance puts the title and place list into the fragment's
 * arguments, and onCreate reads them back after injection. onCreateView binds the toolbar and asks
 * the child SupportMapFragment for its map; onMapReady then disables the zoom controls, shows the
 * location stored in preferences, adds the markers and moves the camera to the first place.
 */
package com.dk.placesaroundme.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseToolbarFragment;
import com.dk.placesaroundme.base.ToolbarConfigurator;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.map.MapCameraHelper;
import com.dk.placesaroundme.serverAPI.placesAPI.Location;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import javax.inject.Inject;

public class MapFragment extends BaseToolbarFragment implements OnMapReadyCallback {
    public static final String TAG = MapFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    PrefsStore locationPreferences;

    private String placeType;

    private ArrayList<Place> places;


    public MapFragment() {
        super();
    }

    /**
     * Storing the title and list in the arguments Bundle lets onCreate read them back, including
     * when the fragment is recreated.
     */
    public static MapFragment newInstance(String actionBarText, ArrayList<Place> places) {
        MapFragment mapFragment = new MapFragment();
        Bundle args = new Bundle();
        args.putString("ACTION_BAR_PLACE_TYPE", actionBarText);
        args.putParcelableArrayList("PLACE_ARGS", places);
        mapFragment.setArguments(args);
        return mapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlacesAroundApplication.getAppComponent().inject(this);

        Bundle args = getArguments();

        // Without arguments both fields stay null, and onMapReady then adds no markers.
        if (args != null) {
            placeType = args.getString("ACTION_BAR_PLACE_TYPE");
            places = args.getParcelableArrayList("PLACE_ARGS");
        }

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View theView = inflater.inflate(R.layout.fragment_map, container, false);

        ButterKnife.bind(this, theView);

        new ToolbarConfigurator(mToolbar, placeType)
                .withNavigation()
                .apply();

        // The map is a child fragment in this layout; it is found by id after inflation, and its
        // map is delivered later to onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_places_fragment);

        mapFragment.getMapAsync(this);
        return theView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        googleMap.getUiSettings().setZoomControlsEnabled(false);
        Location location;

        //show location
        MapCameraHelper.showMyLocation(locationPreferences.getDouble("KEY_LATITUDE"), locationPreferences.getDouble("KEY_LONGITUDE"), baseActivity, googleMap);

        // Example: places [null, A, B] gives markers for A and B, skips the null entry, and the
        // camera goes to A.
        if (places != null) {
            location = null;
            Location firstLocation = null;
            for (Place listPlace : places) {
                if (listPlace != null) {
                    // Each non-null place must have a geometry with a location, since its lat and
                    // lng are read without checks.
                    location = listPlace.geometry.location;
                    if (firstLocation == null) {
                        firstLocation = location;
                    }
                    googleMap.addMarker(new MarkerOptions()
                            .title(listPlace.name)
                            .position(new LatLng(location.lat, location.lng))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_red))
                            .snippet(listPlace.vicinity));
                }
            }

            // A non-null location means at least one marker was added. The camera then animates to
            // the first place in the list, not to the last marker.
            if (location != null) {
                //go to 1st location
                location = firstLocation;
                MapCameraHelper.animateToLocation(location.lat, location.lng, googleMap);
            }
        }
    }
}
