/*
 * Callback that receives the category the user tapped in the list.
 */
package com.dk.placesaroundme.features.categories_view;

import com.dk.placesaroundme.entities.PlaceItemStructure;

public interface CategorySelectionListener {
	void onCategorySelected(PlaceItemStructure.PlaceItem item);
}
