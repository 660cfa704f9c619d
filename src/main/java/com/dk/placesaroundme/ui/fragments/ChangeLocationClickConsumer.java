/*
 * Forwards each emitted click to the search presenter, asking for predictions for the
 * change-location field's current text with the flag set to true.
 */
package com.dk.placesaroundme.ui.fragments;

import io.reactivex.functions.Consumer;

final class ChangeLocationClickConsumer implements Consumer {
	
	private final MainFragment mainFragment;

	ChangeLocationClickConsumer(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public final void accept(Object o) {
		mainFragment.searchPresenter.loadPredictions(mainFragment.mChangeLocationEditText.getText().toString(), true);
	}
}
