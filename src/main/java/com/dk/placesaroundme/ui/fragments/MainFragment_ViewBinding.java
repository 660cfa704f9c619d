/*
 * Binds MainFragment's toolbar, both RecyclerViews, both EditTexts and the current-location
 * container from an inflated layout, and routes clicks on the settings icon to
 * onSettingsIconClicked. The settings icon is bound only for its click, so it has no field on the
 * fragment and is kept here just so unbind can detach its listener. unbind nulls the bound fields
 * and may run only once.
 */
package com.dk.placesaroundme.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * The only view with a listener; it is kept so unbind can clear that listener.
   */
  private View settingsIconView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPlacesCategoryRV = Utils.findRequiredViewAsType(source, R.id.categories_rv, "field 'mPlacesCategoryRV'", RecyclerView.class);
    target.mAutoCompleteRV = Utils.findRequiredViewAsType(source, R.id.autocomplete_rv, "field 'mAutoCompleteRV'", RecyclerView.class);
    target.mSearchPlaceEditText = Utils.findRequiredViewAsType(source, R.id.search_everything_editText, "field 'mSearchPlaceEditText'", EditText.class);
    target.mCurrentLocationContainer = Utils.findRequiredViewAsType(source, R.id.current_location_container, "field 'mCurrentLocationContainer'", ViewGroup.class);
    target.mChangeLocationEditText = Utils.findRequiredViewAsType(source, R.id.change_location_edit_text, "field 'mChangeLocationEditText'", EditText.class);
    // The error text names only the method because this view is not stored in a fragment field.
    view = Utils.findRequiredView(source, R.id.setting_icon_id, "method 'onSettingsIconClicked'");
    settingsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingsIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPlacesCategoryRV = null;
    target.mAutoCompleteRV = null;
    target.mSearchPlaceEditText = null;
    target.mCurrentLocationContainer = null;
    target.mChangeLocationEditText = null;

    // Removing the listener drops the view's reference to the fragment.
    settingsIconView.setOnClickListener(null);
    settingsIconView = null;
  }
}
