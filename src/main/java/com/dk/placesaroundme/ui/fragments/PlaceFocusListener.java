/*
 * Expands the search presenter when the place view gains focus, as the location field's listener
 * does; a focus loss is ignored.
 */
package com.dk.placesaroundme.ui.fragments;

import android.view.View;

final class PlaceFocusListener implements View.OnFocusChangeListener {

	private final MainFragment mainFragment;


	PlaceFocusListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public final void onFocusChange(View view, boolean focus) {
		if (focus) {
			mainFragment.searchPresenter.expand();
		}
	}
}
