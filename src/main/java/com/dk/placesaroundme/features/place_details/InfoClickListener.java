/*
 * Forwards a click on an info row to the adapter's PlaceCallback, passing the place that the
 * adapter currently holds.
 */
package com.dk.placesaroundme.features.place_details;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class InfoClickListener implements View.OnClickListener {
  private final DetailsListItemAdapter.InfoVH holder;
  private final DetailsListItemAdapter adapter;

  InfoClickListener(DetailsListItemAdapter adapter, DetailsListItemAdapter.InfoVH holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public final void onClick(View view) {
    // ignore clicks while the holder is not bound to a position
    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      // The place is read when the click happens, so a place set on the adapter later is the one
      // reported.
      adapter.callback.onPlaceClick(adapter.place);
    }
  }
}
