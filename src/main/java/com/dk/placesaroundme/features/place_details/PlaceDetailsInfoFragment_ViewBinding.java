/*
 * Butter Knife binding for PlaceDetailsInfoFragment. The constructor looks up each required view
 * in the source layout and assigns it to a fragment field. It also wires the add-review button and
 * the camera icon to fragment methods. unbind() reverses all of this by nulling the fields and
 * detaching both listeners.
 */
package com.dk.placesaroundme.features.place_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PlaceDetailsInfoFragment_ViewBinding implements Unbinder {
  private PlaceDetailsInfoFragment target;

  /**
   * Kept so that unbind() can remove the click listener; the same view is also exposed to the
   * fragment as target.fab.
   */
  private View fabView;

  private View cameraIconView;

  @UiThread
  public PlaceDetailsInfoFragment_ViewBinding(final PlaceDetailsInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.image_view_pager, "field 'imageViewPager'", ViewPager.class);
    target.mPlaceDetailsRV = Utils.findRequiredViewAsType(source, R.id.place_details_rv, "field 'mPlaceDetailsRV'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.add_review_fab, "field 'fab' and method 'onFabBtnClicked'");
    target.fab = Utils.castView(view, R.id.add_review_fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // Debounced, so taps arriving in quick succession don't each trigger onFabBtnClicked.
    fabView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFabBtnClicked();
      }
    });
    target.mAvLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_view_indicator, "field 'mAvLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The camera icon is bound only for its click handler; no fragment field holds it.
    cameraIconView = Utils.findRequiredView(source, R.id.camera_icon, "method 'onCameraIconClick'");
    cameraIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCameraIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceDetailsInfoFragment target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.imageViewPager = null;
    target.mPlaceDetailsRV = null;
    target.fab = null;
    target.mAvLoadingIndicatorView = null;

    fabView.setOnClickListener(null);
    fabView = null;
    cameraIconView.setOnClickListener(null);
    cameraIconView = null;
  }
}
