package com.dk.placesaroundme.features.search;

import com.dk.placesaroundme.entities.Place;

public interface PlaceSelectListener {

    /**
     * fromAutoComplete tells which autocomplete endpoint produced the selected place.
     */
    void selectPlace(Place place, boolean fromAutoComplete);

}
