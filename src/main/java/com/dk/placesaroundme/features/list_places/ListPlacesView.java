/*
 * Calls the places list makes back to its screen: open a place, fetch another page.
 */
package com.dk.placesaroundme.features.list_places;

import com.dk.placesaroundme.entities.Place;

public interface ListPlacesView {

	void openPlaceDetails(Place place);

	void loadPlaces(String nextPageToken);
}
