package com.dk.placesaroundme.ui.fragments;

final class SearchPlaceClickConsumer implements b.b.d.f {

	private final MainFragment mainFragment;

	SearchPlaceClickConsumer(MainFragment fragmentParam) {
		mainFragment = fragmentParam;
	}

	@Override
	public final void a(Object o) {
		MainFragment fragment = mainFragment;
		// The text is read at click time; false marks this as the place search, not the location.
		fragment.autoCompleteView.loadPredictions(fragment.mSearchPlaceEditText.getText().toString(), false);
	}
}
