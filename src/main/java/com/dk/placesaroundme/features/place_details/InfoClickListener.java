package com.dk.placesaroundme.features.place_details;

import android.view.View;

import com.dk.placesaroundme.entities.Place;

/**
 * Forwards a click on an info row to the adapter's callback with the adapter's current place.
 */
final class InfoClickListener implements View.OnClickListener {
  private final DetailsListItemAdapter.InfoVH holder;
  private final DetailsListItemAdapter adapter;

  InfoClickListener(DetailsListItemAdapter adapter, DetailsListItemAdapter.InfoVH holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public final void onClick(View view) {
    // ignore clicks while the holder is not bound to a position
    if (holder.getAdapterPosition() != -1) {
      Place place = adapter.place;
      adapter.callback.onPlaceClick(place);
    }
  }
}
