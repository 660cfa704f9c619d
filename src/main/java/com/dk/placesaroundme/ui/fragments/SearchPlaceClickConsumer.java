/*
 * On each click, asks the search presenter for predictions for the search-place field's text,
 * passing false where the location consumer passes true.
 */
package com.dk.placesaroundme.ui.fragments;

import io.reactivex.functions.Consumer;

final class SearchPlaceClickConsumer implements Consumer {

	private final MainFragment mainFragment;

	SearchPlaceClickConsumer(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public final void accept(Object o) {
		mainFragment.searchPresenter.loadPredictions(mainFragment.mSearchPlaceEditText.getText().toString(), false);
	}
}
