package com.dk.placesaroundme.ui.fragments;

import io.reactivex.functions.Consumer;

final class ChangeLocationClickConsumer implements Consumer {
	
	private final MainFragment mainFragment;

	ChangeLocationClickConsumer(MainFragment fragmentParam) {
		mainFragment = fragmentParam;
	}

	@Override
	public final void accept(Object o) {
		MainFragment fragment = mainFragment;
		// The text is read at click time; true marks this as the change-location search.
		fragment.searchPresenter.loadPredictions(fragment.mChangeLocationEditText.getText().toString(), true);
	}
}
