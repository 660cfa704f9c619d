/*
 * Binds the five views of a place row to the holder's fields by id: name, photo, address, distance
 * and rating bar. Unbind clears them. Each lookup throws, naming the field, if the view is absent
 * or has another type.
 */
package com.dk.placesaroundme.features.list_places;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;

public class PlaceItemAdapter$PlaceVH_ViewBinding implements Unbinder {
  private PlaceItemAdapter.PlaceVH target;

  @UiThread
  public PlaceItemAdapter$PlaceVH_ViewBinding(PlaceItemAdapter.PlaceVH target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.place_imageview, "field 'image'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.item_place_rating_bar, "field 'rating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceItemAdapter.PlaceVH target = this.target;
    // The first unbind drops the target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
    target.address = null;
    target.distance = null;
    target.rating = null;
  }
}
