/*
 * Finds the list, toolbar, loading indicator and empty-state view in the fragment layout by id and
 * assigns them to the fragment's fields; unbind sets them back to null. Each lookup throws when
 * the id is missing, and the typed lookups also throw when the view has another type.
 */
package com.dk.placesaroundme.features.list_places;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ListPlacesFragment_ViewBinding implements Unbinder {
  private ListPlacesFragment target;

  @UiThread
  public ListPlacesFragment_ViewBinding(ListPlacesFragment target, View source) {
    this.target = target;

    target.mListPlacesRV = Utils.findRequiredViewAsType(source, R.id.places_rv, "field 'mListPlacesRV'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAvLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_view_indicator, "field 'mAvLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The empty-state view is found without a type check because its field is a plain View.
    target.mNoDataView = Utils.findRequiredView(source, R.id.no_data_view, "field 'mNoDataView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPlacesFragment target = this.target;
    // The first call drops the target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListPlacesRV = null;
    target.mToolbar = null;
    target.mAvLoadingIndicatorView = null;
    target.mNoDataView = null;
  }
}
