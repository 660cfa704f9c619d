package com.dk.placesaroundme.features.list_places;

import com.dk.placesaroundme.base.Presenter;
import com.dk.placesaroundme.entities.PlaceItemStructure;

/**
 * Loads the nearby places of one category, page by page, into the list.
 */
public interface ListPlacesPresenter extends Presenter<PlacesListController> {

	/**
	 * An empty token asks for the first page.
	 */
	void loadPlaces(PlaceItemStructure.PlaceItem item, String pageToken);
}
