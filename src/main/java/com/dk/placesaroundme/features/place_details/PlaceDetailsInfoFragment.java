/*
 * Shows the place passed in its arguments. onCreateView binds the layout, sets up the toolbar and
 * a PlaceDetailsViewImpl, and attaches that view to the presenter. It adds the presenter to the
 * list that the base class saves, restores and disposes, then asks it to show the place. Posted
 * reviews and sign-ins arrive through the bus subscriptions, and onLogin finishes the sign-in path
 * started by the button.
 */
package com.dk.placesaroundme.features.place_details;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseDialogFragment;
import com.dk.placesaroundme.base.BaseEventBusFragment;
import com.dk.placesaroundme.base.ToolbarConfigurator;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.Review;
import com.dk.placesaroundme.events.LoginEvent;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.review.ReviewHolder;
import com.dk.placesaroundme.ui.fragments.GridPhotosPagerFragment;
import com.dk.placesaroundme.ui.fragments.InfoFragment;
import com.dk.placesaroundme.ui.fragments.LoginDialogFragment;
import com.dk.placesaroundme.ui.fragments.PostReviewFragment;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.Subscribe;

import java.util.Collections;

/**
 * A place's details screen: photos, the info row and the reviews; its button posts a review, after
 * a sign-in when needed.
 */
public class PlaceDetailsInfoFragment extends BaseEventBusFragment implements PlaceCallback {
  private static final String PLACE = "PLACE";

  PlaceDetailsContract presenter;
  /** The settings store; it says whether a user is signed in. */
  PrefsStore preferences;

  Toolbar mToolbar;
  ViewPager imageViewPager;
  RecyclerView mPlaceDetailsRV;
  FloatingActionButton fab;
  AVLoadingIndicatorView mAvLoadingIndicatorView;

  private Place place;
  private PlaceDetailsViewImpl placeView;

  public static PlaceDetailsInfoFragment newInstance(Place place) {
    PlaceDetailsInfoFragment fragment = new PlaceDetailsInfoFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable(PLACE, place);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Overloads resolve on the static type, so this call can reach an inject method for this class
    // that the base class's call, typed as BaseEventBusFragment, does not.
    PlacesAroundApplication.getAppComponent().inject(this);
    // The place is read from the arguments on every creation, recreation included, so it needs no
    // saved state of its own.
    place = getArguments().getParcelable(PLACE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_place_details, container, false);
    // The view fields are usable only after this bind; the toolbar and list setup below depend on
    // them.
    ButterKnife.bind(this, view);
    new ToolbarConfigurator(mToolbar, place.name).withNavigation().apply();
    placeView = new PlaceDetailsViewImpl(getContext(), mPlaceDetailsRV, mAvLoadingIndicatorView, imageViewPager, this);
    presenter.setView(placeView);
    // Adding the presenter here lets PresenterFragment restore its view's state in onViewCreated,
    // which runs after this method returns, and dispose it in onDestroy.
    presenters.add(presenter);
    presenter.showPlace(place);
    return view;
  }

  @Override
  public void onPlaceClick(Place place) {
    baseActivity.getNavigator().showFragment(InfoFragment.newInstance(place), true, 0);
  }

  void onFabBtnClicked() {
    if (preferences.isLoggedIn()) {
      openPostReview();
    } else {
      // Passing this fragment makes it the dialog's target, which is where the dialog's answer is
      // sent.
      baseActivity.getNavigator().showDialog(LoginDialogFragment.newInstance(), this,
          BaseDialogFragment.DialogResultCallback.FRAGMENT);
    }
  }

  void onCameraIconClick() {
    baseActivity.getNavigator().showFragment(GridPhotosPagerFragment.newInstance(place.name, place.photos), true, 0);
  }

  /**
   * A review posted for this place joins its reviews, newest first.
   */
  @Subscribe
  public void onReviewPosted(ReviewHolder holder) {
    // Reviews of other places are ignored, and a place without an id matches none.
    if (place.placeId != null && place.placeId.equals(holder.review.getString("place_id"))) {
      place.reviews.add(holder.review);
      Collections.sort(place.reviews, Review.timeComparator);
      // The rows built from the old review list are dropped before the place, now holding the new
      // review, is shown again.
      place.reviewItems.clear();
      placeView.showPlace(place);
    }
  }

  /**
   * A sign-in started from this screen goes on to the review it was for.
   */
  @Subscribe
  public void onLogin(LoginEvent event) {
    // isAdded stops a sign-in heard while this fragment is not attached from opening the review
    // screen.
    if (isAdded()) {
      openPostReview();
    }
  }

  private void openPostReview() {
    baseActivity.getNavigator().showFragment(PostReviewFragment.newInstance(place.name, place.placeId), true, 0);
  }
}
