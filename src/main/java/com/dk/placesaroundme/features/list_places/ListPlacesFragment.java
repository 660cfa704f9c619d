/*
 * Screen listing the places of one category. The category item arrives in the arguments, and the
 * injected presenter loads pages of results into a PlacesListController that owns the
 * RecyclerView, loading indicator and empty view. The fragment acts as ListPlacesView, so the list
 * asks it for more pages and to open a place's details. The toolbar menu shows the loaded places
 * on a map. Injection in onCreate must run before onCreateView hands the controller to the
 * presenter.
 */
package com.dk.placesaroundme.features.list_places;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.PresenterFragment;
import com.dk.placesaroundme.base.ToolbarConfigurator;
import com.dk.placesaroundme.constants.FragmentTags;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.PlaceItemStructure;
import com.dk.placesaroundme.features.place_details.PlaceDetailsInfoFragment;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;
import com.dk.placesaroundme.ui.fragments.MapFragment;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import javax.inject.Inject;

public class ListPlacesFragment extends PresenterFragment implements ListPlacesView {

  /**
   * Null when the fragment was built without arguments; onCreateView reads its title, so it relies
   * on newInstance.
   */
  private PlaceItemStructure.PlaceItem placeItem;
  @Inject
  ListPlacesPresenter presenter;
  private PlacesListController listController;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.places_rv)
  RecyclerView mListPlacesRV;

  @BindView(R.id.loading_view_indicator)
  AVLoadingIndicatorView mAvLoadingIndicatorView;

  @BindView(R.id.no_data_view)
  View mNoDataView;

  public static ListPlacesFragment newInstance(PlaceItemStructure.PlaceItem item) {
    ListPlacesFragment fragment = new ListPlacesFragment();
    Bundle bundle = new Bundle();
    // Stored as a Parcelable under PLACE_ITEM so it survives recreation; onCreate reads the same
    // key.
    bundle.putParcelable("PLACE_ITEM", item);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills presenter, which onCreateView and onViewCreated both use.
    PlacesAroundApplication.getAppComponent().inject(this);
    if (getArguments() != null) {
      placeItem = getArguments().getParcelable("PLACE_ITEM");
    }
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view =  inflater.inflate(R.layout.fragment_places_layout, container, false);
    ButterKnife.bind(this, view);
    ToolbarConfigurator configurator = new ToolbarConfigurator(mToolbar, placeItem.title);
    configurator.menuRes = R.menu.menu_list_places;
    configurator.withNavigation().apply();
    listController = new PlacesListController(getContext(), mListPlacesRV, mAvLoadingIndicatorView, this, mNoDataView);
    // The presenter gets the controller as its view, not the fragment itself.
    presenter.setView(listController);
    // Added to the presenters list kept by PresenterFragment.
    presenters.add(presenter);
    mToolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Skip the initial load when the list state was restored
    if (savedInstanceState == null || savedInstanceState.getParcelable(listController.getStateKey()) == null) {
      // The first page is requested with an empty token.
      presenter.loadPlaces(placeItem, "");
    }
  }

  boolean showMap() {
    // getResponse never returns null; before any page has loaded it gives an empty response.
    ResponseNearbySearch response = listController.adapter.getResponse();
    // With no results yet, no map is shown, yet the click is still reported as handled.
    if (response.results != null){
      ArrayList<Place> places = response.results;
	    // The map gets every result loaded so far, across all pages, titled by the category.
	    baseActivity.getNavigator().showFragment(MapFragment.newInstance(placeItem.title, places), true, 0);
    }
    return true;
  }

  @Override
  public void openPlaceDetails(Place place) {
    baseActivity.getNavigator().showFragment(PlaceDetailsInfoFragment.newInstance(place), true, FragmentTags.PLACE_DETAILS);
  }

  @Override
  public void loadPlaces(String nextPageToken) {
    // A null token means there is no further page, so nothing is requested.
    if (nextPageToken != null) {
      presenter.loadPlaces(placeItem, nextPageToken);
    }
  }
}
