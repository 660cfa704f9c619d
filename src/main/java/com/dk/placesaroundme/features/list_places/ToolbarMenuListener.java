/*
 * Sends every toolbar menu click, whatever the item, to the fragment's showMap and returns its
 * result.
 */
package com.dk.placesaroundme.features.list_places;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

	private final ListPlacesFragment fragment;

	ToolbarMenuListener(ListPlacesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item){
		return fragment.showMap();
	}
}
