/*
 * Opens the place in the tapped row, found by the holder's position at the moment of the click.
 */
package com.dk.placesaroundme.features.list_places;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Opens the details of the place in the tapped row.
 */
final class PlaceClickListener implements View.OnClickListener {

	private final PlaceItemAdapter adapter;
	private final PlaceItemAdapter.PlaceVH holder;

	PlaceClickListener(PlaceItemAdapter adapter, PlaceItemAdapter.PlaceVH holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		int position = holder.getAdapterPosition();
		// NO_POSITION comes back while the row is being removed or before a pending data change is
		// laid out; using it would index the results with -1.
		if (position == RecyclerView.NO_POSITION) return;
		adapter.listener.openPlaceDetails(adapter.response.results.get(position));
	}
}
