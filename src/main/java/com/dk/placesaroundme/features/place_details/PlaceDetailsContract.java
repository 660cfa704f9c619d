/*
 * The view has two display paths: showPlace prepares a freshly loaded place, and showLoadedPlace
 * shows one that is already prepared. showLoading and hideLoading bracket the network load.
 */
package com.dk.placesaroundme.features.place_details;

import com.dk.placesaroundme.base.FragmentStateListener;
import com.dk.placesaroundme.base.Presenter;
import com.dk.placesaroundme.entities.Place;

/**
 * The presenter loads a place's details, and DetailsView shows them.
 */
public interface PlaceDetailsContract extends Presenter<PlaceDetailsContract.DetailsView> {
  void showPlace(Place place);

  interface DetailsView extends FragmentStateListener {
    void showLoading();

    void showPlace(Place place);

    void showLoadedPlace(Place place);

    void hideLoading();
  }
}
