/*
 * Receives the place whose info row was clicked in the details list.
 */
package com.dk.placesaroundme.features.place_details;

import com.dk.placesaroundme.entities.Place;

public interface PlaceCallback {
    void onPlaceClick(Place place);
}
