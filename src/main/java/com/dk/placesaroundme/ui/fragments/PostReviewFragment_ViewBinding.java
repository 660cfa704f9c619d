/*
 * Wires the post-review layout to PostReviewFragment: the constructor finds each required view by
 * id, casts it, and assigns it to the fragment's field. It also sets debounced click listeners on
 * the add-photo and delete-photo views that call addPhotoBtnOnClick and deletePhotoIVOnClick.
 * unbind undoes this once, clearing the fields and listeners.
 */
package com.dk.placesaroundme.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dk.placesaroundme.R;

public class PostReviewFragment_ViewBinding implements Unbinder {
  private PostReviewFragment target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View addPhotoView;

  private View deletePhotoView;

  @UiThread
  public PostReviewFragment_ViewBinding(final PostReviewFragment target, View source) {
    this.target = target;

    View view;
    target.mReviewText = Utils.findRequiredViewAsType(source, R.id.review_edit_text, "field 'mReviewText'", EditText.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.review_rating_post, "field 'mRatingBar'", RatingBar.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo_id, "field 'mPhoto'", ImageView.class);
    // One lookup serves both the mAddPhotoBtn field and the click binding; the description string
    // names both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.add_photo_iv, "field 'mAddPhotoBtn' and method 'addPhotoBtnOnClick'");
    target.mAddPhotoBtn = Utils.castView(view, R.id.add_photo_iv, "field 'mAddPhotoBtn'", ImageView.class);
    addPhotoView = view;
    // DebouncingOnClickListener drops a click that comes right after another handled click, so a
    // double tap opens the photo dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhotoBtnOnClick();
      }
    });
    target.mPreviewPhotoRL = Utils.findRequiredViewAsType(source, R.id.preview_photo_rl, "field 'mPreviewPhotoRL'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Only a click handler is bound here; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.delete_photo_imageview, "method 'deletePhotoIVOnClick'");
    deletePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePhotoIVOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostReviewFragment target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReviewText = null;
    target.mRatingBar = null;
    target.mPhoto = null;
    target.mAddPhotoBtn = null;
    target.mPreviewPhotoRL = null;
    target.mToolbar = null;

    // Listeners are removed so the views no longer reach the fragment after unbinding.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    deletePhotoView.setOnClickListener(null);
    deletePhotoView = null;
  }
}
