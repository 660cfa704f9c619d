/*
 * Turns a tap on a category row into a selection. The row's current adapter position picks the
 * item from the adapter's list, and that item goes to the adapter's listener.
 */
package com.dk.placesaroundme.features.categories_view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dk.placesaroundme.entities.PlaceItemStructure;

final class CategoryClickListener implements View.OnClickListener {

	private final PlaceCategoryAdapter adapter;
	private final PlaceCategoryAdapter.CategoryVH holder;

	CategoryClickListener(PlaceCategoryAdapter adapter, PlaceCategoryAdapter.CategoryVH holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v){
		int position = holder.getAdapterPosition();
		// NO_POSITION means the holder is not bound to a row at this moment, for example during a
		// data change. The tap is then dropped instead of indexing the list with -1.
		if(position == RecyclerView.NO_POSITION) return;
		PlaceItemStructure.PlaceItem item = adapter.items.get(position);
		adapter.listener.onCategorySelected(item);
	}
}
