package com.dk.placesaroundme.features.search;

import com.dk.placesaroundme.entities.Place;

public interface PlaceSelectListener {

    /**
     * loaded tells which autocomplete endpoint produced the selected place.
     */
    void selectPlace(Place place, boolean loaded);

}
