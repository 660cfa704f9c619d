/*
 * Ties the list's RecyclerView, loading indicator and empty view to a PlaceItemAdapter. The
 * presenter calls showLoading before each request and showPlaces or hideLoading after it. The
 * loading flag that these calls keep stops the scroll listener from asking for another page in
 * between. The adapter's response goes into the fragment's saved state and is appended back when
 * the state is restored.
 */
package com.dk.placesaroundme.features.list_places;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dk.placesaroundme.base.FragmentStateListener;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;
import com.dk.placesaroundme.ui.widgets.DividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The places list: shows each loaded page, the loading and empty views, and asks for the next page
 * when the last row comes into view.
 */
public final class PlacesListController implements FragmentStateListener {

	final PlaceItemAdapter adapter;
	private final AVLoadingIndicatorView loadingView;
	private final View noDataView;
	private boolean loading;

	public PlacesListController(Context context, RecyclerView recyclerView, AVLoadingIndicatorView loadingView,
	                            final ListPlacesView listener, View noDataView) {
		this.loadingView = loadingView;
		this.noDataView = noDataView;
		adapter = new PlaceItemAdapter(context, listener);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new DividerItemDecoration(context));
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView view, int dx, int dy) {
				// Example: with 20 rows, showing row 19 asks for the next page using the token of
				// the loaded response. An empty list never triggers this.
				if (!loading && adapter.getItemCount() > 0
						&& layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
					listener.loadPlaces(adapter.getResponse().nextPageToken);
				}
			}
		});
	}

	public String getStateKey() {
		// The key is the same for every instance, so save and restore find each other; two
		// controllers writing to one bundle would overwrite each other.
		return getClass().getName() + ".SavedState";
	}

	final void showLoading() {
		loading = true;
		loadingView.setVisibility(View.VISIBLE);
	}

	final void hideLoading() {
		loading = false;
		loadingView.setVisibility(View.GONE);
	}

	final void showPlaces(ResponseNearbySearch response) {
		hideLoading();
		adapter.appendResponse(response);
		// This is checked after appending, so the empty view shows only when the list is still
		// empty, for example when the first page had no places.
		noDataView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public Bundle saveState(@NonNull Bundle outState) {
		outState.putParcelable(getStateKey(), adapter.response);
		return outState;
	}

	@Override
	public void restoreState(@NonNull Bundle savedInstanceState) {
		ResponseNearbySearch response = savedInstanceState.getParcelable(getStateKey());
		if (response != null) {
			adapter.appendResponse(response);
		}
	}
}
