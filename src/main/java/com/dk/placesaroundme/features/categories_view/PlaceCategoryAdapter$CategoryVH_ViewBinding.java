/*
 * Looks up a category row's name text and icon image by id and stores them in the holder's fields;
 * unbind clears them again. Each lookup throws, naming the field, if the view is missing or has
 * the wrong type.
 */
package com.dk.placesaroundme.features.categories_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;

public class PlaceCategoryAdapter$CategoryVH_ViewBinding implements Unbinder {
  private PlaceCategoryAdapter.CategoryVH target;

  @UiThread
  public PlaceCategoryAdapter$CategoryVH_ViewBinding(PlaceCategoryAdapter.CategoryVH target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.row_grid_name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.row_grid_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceCategoryAdapter.CategoryVH target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
  }
}
