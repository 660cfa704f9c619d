package com.dk.placesaroundme.ui.fragments;

import io.reactivex.functions.Consumer;

final class SearchPlaceClickConsumer implements Consumer {

	private final MainFragment mainFragment;

	SearchPlaceClickConsumer(MainFragment fragmentParam) {
		mainFragment = fragmentParam;
	}

	@Override
	public final void accept(Object o) {
		MainFragment fragment = mainFragment;
		// The text is read at click time; false marks this as the place search, not the location.
		fragment.searchPresenter.loadPredictions(fragment.mSearchPlaceEditText.getText().toString(), false);
	}
}
