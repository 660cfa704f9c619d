/*
 * Android view for place details: a RecyclerView backed by DetailsListItemAdapter lists the
 * place's data and review items, and a ViewPager shows its photos. The adapter's current place is
 * the view's state. saveState writes it to a Bundle under a class-based key, and restoreState
 * reads it back. showPlace prepares a freshly loaded place and then delegates to showLoadedPlace.
 */
package com.dk.placesaroundme.features.place_details;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.adapter.PhotoPagerAdapter;
import com.dk.placesaroundme.constants.ReviewType;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.Review;
import com.dk.placesaroundme.entities.ReviewItem;
import com.dk.placesaroundme.ui.widgets.DividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

public final class PlaceDetailsViewImpl implements PlaceDetailsContract.DetailsView {
    final DetailsListItemAdapter adapter;
    private final AVLoadingIndicatorView loadingIndicator;
    private PhotoPagerAdapter photoPagerAdapter;
    private Context context;

    public PlaceDetailsViewImpl(Context context, RecyclerView recyclerView, AVLoadingIndicatorView loadingIndicatorView,
                                ViewPager viewPager, PlaceCallback callback) {
        this.context = context;
        loadingIndicator = loadingIndicatorView;

        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(context);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(PlacesAroundApplication.getContext()));
        this.adapter = new DetailsListItemAdapter(context, callback);
        recyclerView.setAdapter(adapter);

        photoPagerAdapter = new PhotoPagerAdapter();
        viewPager.setAdapter(photoPagerAdapter);
    }

    @Override
    public final void restoreState(@NonNull Bundle savedInstanceState) {
        if (adapter != null) {
            Place place = savedInstanceState.getParcelable(getSavedStateKey());
            adapter.setPlace(place);
            // A missing saved place is still passed to the adapter, but the photo pager then keeps
            // its current photos.
            if(place != null && place.photos != null)
                photoPagerAdapter.setPhotos(place.photos);
        }
    }

    @Override
    public final void showPlace(Place place) {
        hideLoading();
        photoPagerAdapter.setPhotos(place.photos);
        // Marking the place selected makes the presenter skip the network load when this place is
        // shown again.
        place.selected = true;

        // The review list starts with a header item, followed by a single EMPTY placeholder when
        // there are no reviews, then one item per review.
        place.reviewItems.add(new ReviewItem(ReviewType.HEADER, null));

        if (place.reviews == null || place.reviews.isEmpty()) {
            place.reviewItems.add(new ReviewItem(ReviewType.EMPTY, null));
        }
        for (Review review : place.reviews) {
            place.reviewItems.add(ReviewItem.fromReview(review));
        }

        showLoadedPlace(place);
    }

    @Override
    public final Bundle saveState(@NonNull Bundle outState) {
        outState.putParcelable(getSavedStateKey(), adapter.place);
        return outState;
    }

    @Override
    public final void showLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        // INVISIBLE keeps the indicator's layout space, unlike GONE.
        loadingIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showLoadedPlace(Place place) {
        adapter.setPlace(place);
    }

    public final String getSavedStateKey() {
        // For example
        // com.dk.placesaroundme.features.place_details.PlaceDetailsViewImpl.SavedState, so saving
        // and restoring must go through this same class.
        return getClass().getName() + ".SavedState";
    }
}
