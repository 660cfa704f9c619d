/*
 * Dagger members injector that fills the map fragment's locationPreferences from a PrefsStore
 * provider; it is built only through create and rejects a null fragment with NullPointerException.
 */
package com.dk.placesaroundme.ui.fragments;

import com.dk.placesaroundme.inject.data.PrefsStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
	private final Provider<PrefsStore> preferencesProvider;

	private MapFragment_MembersInjector(Provider<PrefsStore> preferencesProvider) {
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
	}

	public static MembersInjector<MapFragment> create(Provider<PrefsStore> preferencesProvider) {
		return new MapFragment_MembersInjector(preferencesProvider);
	}

	@Override
	public final void injectMembers(MapFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Runs on every injection, so a fragment injected again gets whatever the provider returns
		// at that time.
		instance.locationPreferences = preferencesProvider.get();
	}
}
