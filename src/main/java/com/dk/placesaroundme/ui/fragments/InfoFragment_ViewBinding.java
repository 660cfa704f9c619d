/*
 * Binds InfoFragment's toolbar, text, image and container views from an inflated layout and wires
 * click listeners on its address, phone and website containers to the fragment's handlers. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target.
 * Each clickable container is also kept in a field here so unbind can later detach its listener.
 * unbind nulls every bound field and listener and may be called only once.
 */
package com.dk.placesaroundme.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private InfoFragment target;

  /**
   * Kept only so unbind can remove the listener that was set on this view.
   */
  private View addressContainerView;
  private View phoneContainerView;
  private View websiteContainerView;

  @UiThread
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent; the quoted text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.address_container, "field 'mAddressContainer' and method 'onAddressContainerClick'");
    target.mAddressContainer = Utils.castView(view, R.id.address_container, "field 'mAddressContainer'", ViewGroup.class);
    addressContainerView = view;
    // ButterKnife's debouncing listener ignores clicks that come too quickly after one it has just
    // handled, then forwards to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddressContainerClick();
      }
    });
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTextView'", TextView.class);
    target.mPlaceNameTextView = Utils.findRequiredViewAsType(source, R.id.place_name_tv, "field 'mPlaceNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_container, "field 'mPhoneContainer' and method 'onPhoneContainerClick'");
    target.mPhoneContainer = Utils.castView(view, R.id.phone_container, "field 'mPhoneContainer'", ViewGroup.class);
    phoneContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPhoneContainerClick();
      }
    });
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.website_container, "field 'mWebsiteContainer' and method 'onWebsiteContainerClick'");
    target.mWebsiteContainer = Utils.castView(view, R.id.website_container, "field 'mWebsiteContainer'", ViewGroup.class);
    websiteContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWebsiteContainerClick();
      }
    });
    target.mWebsiteTextView = Utils.findRequiredViewAsType(source, R.id.website_tv, "field 'mWebsiteTextView'", TextView.class);
    // The opening-hours views are bound as plain fields with no listeners, so unbind only has to
    // null them.
    target.mOpeningHoursContainer = Utils.findRequiredViewAsType(source, R.id.opening_hours_container, "field 'mOpeningHoursContainer'", ViewGroup.class);
    target.mOpeningWeeklyTextView = Utils.findRequiredViewAsType(source, R.id.opening_weekly_tv, "field 'mOpeningWeeklyTextView'", TextView.class);
    target.mClosedImageView = Utils.findRequiredViewAsType(source, R.id.opening_status_iv_closed, "field 'mClosedImageView'", ImageView.class);
    target.mOpenImageView = Utils.findRequiredViewAsType(source, R.id.opening_status_iv_open, "field 'mOpenImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAddressContainer = null;
    target.mAddressTextView = null;
    target.mPlaceNameTextView = null;
    target.mPhoneContainer = null;
    target.mPhoneTextView = null;
    target.mWebsiteContainer = null;
    target.mWebsiteTextView = null;
    target.mOpeningHoursContainer = null;
    target.mOpeningWeeklyTextView = null;
    target.mClosedImageView = null;
    target.mOpenImageView = null;

    // Clearing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer points at it after unbind.
    addressContainerView.setOnClickListener(null);
    addressContainerView = null;
    phoneContainerView.setOnClickListener(null);
    phoneContainerView = null;
    websiteContainerView.setOnClickListener(null);
    websiteContainerView = null;
  }
}
