/*
 * Sets up a RecyclerView to show the fixed set of place categories as a vertical list with
 * dividers, and sends taps to the given listener. The constructor does all the work; the instance
 * keeps the adapter and view but offers no further methods.
 */
package com.dk.placesaroundme.features.categories_view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.entities.PlaceItemStructure;
import com.dk.placesaroundme.map.ScrollUtils;

public final class CategoryListController {

	private PlaceCategoryAdapter adapter;
	private final RecyclerView recyclerView;

	public CategoryListController(Context context, RecyclerView recyclerView, CategorySelectionListener listener) {
		this.recyclerView = recyclerView;
		this.recyclerView.setHasFixedSize(true);
		this.recyclerView.addItemDecoration(new com.dk.placesaroundme.ui.widgets.DividerItemDecoration(context));
		this.recyclerView.setLayoutManager(new LinearLayoutManager(PlacesAroundApplication.getContext()));
		adapter = new PlaceCategoryAdapter(PlaceItemStructure.getPlaceItems(), listener);
		this.recyclerView.setAdapter(adapter);
		this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Only vertical movement goes to ScrollUtils. A purely horizontal scroll, or a
				// layout pass reported with dy of zero, is ignored.
				if (dy != 0) {
					ScrollUtils.handleScroll(recyclerView);
				}
			}
		});
	}
}
