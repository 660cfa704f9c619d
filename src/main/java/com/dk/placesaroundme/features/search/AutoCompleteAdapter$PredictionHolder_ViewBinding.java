/*
 * Looks up the row's description TextView in the source view and stores it on the holder. unbind
 * clears both that field and the target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.dk.placesaroundme.features.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;

public class AutoCompleteAdapter$PredictionHolder_ViewBinding implements Unbinder {
  private AutoCompleteAdapter.PredictionHolder target;

  @UiThread
  public AutoCompleteAdapter$PredictionHolder_ViewBinding(AutoCompleteAdapter.PredictionHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView; the quoted field name
    // appears in that error.
    target.description = Utils.findRequiredViewAsType(source, R.id.item_prediction_description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoCompleteAdapter.PredictionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
  }
}
