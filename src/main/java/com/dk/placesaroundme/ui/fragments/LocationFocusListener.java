/*
 * Expands the search presenter whenever the watched view gains focus; losing focus does nothing.
 */
package com.dk.placesaroundme.ui.fragments;

import android.view.View;

final class LocationFocusListener implements View.OnFocusChangeListener {
	
	private final MainFragment mainFragment;

	LocationFocusListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public final void onFocusChange(View view, boolean focus) {
		if (focus) {
			mainFragment.searchPresenter.expand();
		}
	}
}
