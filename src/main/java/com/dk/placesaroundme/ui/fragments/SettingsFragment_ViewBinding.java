/*
 * Wires the settings layout to SettingsFragment: the constructor finds the four radio buttons, the
 * toolbar and the sign-out row by id and assigns them to the fragment's fields. It sets debounced
 * click listeners that call onClickSignOut, onClickPrivacy and onClickTerms. unbind clears those
 * fields and listeners, and it may run only once per binding.
 */
package com.dk.placesaroundme.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * The privacy, sign-out and terms views are kept only so unbind can detach their listeners.
   */
  private View privacyView;

  private View signOutView;

  private View termsView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.mKmRadioBtn = Utils.findRequiredViewAsType(source, R.id.units_km_radio_btn, "field 'mKmRadioBtn'", RadioButton.class);
    target.mMilesRadioBtn = Utils.findRequiredViewAsType(source, R.id.units_miles_radiobtn, "field 'mMilesRadioBtn'", RadioButton.class);
    target.mRankbyProminence = Utils.findRequiredViewAsType(source, R.id.prominence_radiobtn, "field 'mRankbyProminence'", RadioButton.class);
    target.mRankbyDistance = Utils.findRequiredViewAsType(source, R.id.distance_radiobtn, "field 'mRankbyDistance'", RadioButton.class);
    // A single lookup serves both the signOutLL field and the sign-out click binding.
    view = Utils.findRequiredView(source, R.id.sign_out, "field 'signOutLL' and method 'onClickSignOut'");
    target.signOutLL = Utils.castView(view, R.id.sign_out, "field 'signOutLL'", LinearLayout.class);
    signOutView = view;
    // Debounced, so a fast double tap opens the sign-out dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignOut();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Privacy and terms views get click handlers but no fragment fields.
    view = Utils.findRequiredView(source, R.id.privacy_tv, "method 'onClickPrivacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_tv, "method 'onClickTerms'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.mKmRadioBtn = null;
    target.mMilesRadioBtn = null;
    target.mRankbyProminence = null;
    target.mRankbyDistance = null;
    target.signOutLL = null;
    target.mToolbar = null;

    // Each stored view has its listener removed, so a later click cannot call into the unbound
    // fragment.
    signOutView.setOnClickListener(null);
    signOutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
