package com.dk.placesaroundme.ui.fragments;

final class ChangeLocationClickConsumer implements b.b.d.f {
	
	private final MainFragment mainFragment;

	ChangeLocationClickConsumer(MainFragment fragmentParam) {
		mainFragment = fragmentParam;
	}

	@Override
	public final void a(Object o) {
		MainFragment fragment = mainFragment;
		// The text is read at click time; true marks this as the change-location search.
		fragment.autoCompleteView.loadPredictions(fragment.mChangeLocationEditText.getText().toString(), true);
	}
}
