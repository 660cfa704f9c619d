/*
 * Dagger factory. Each get call builds a new PlacesRepository from whatever the two providers
 * return at that moment.
 */
package com.dk.placesaroundme.features.list_places;

import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.inject.server.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PlacesRepository over the server API and the settings store.
 */
public final class ListPlacesRepositoryFactory implements Factory<PlacesRepository> {
	private final Provider<ServerApi> serverApiProvider;
	private final Provider<PrefsStore> settingsProvider;

	private ListPlacesRepositoryFactory(Provider<ServerApi> serverApiProvider, Provider<PrefsStore> settingsProvider) {
		// These asserts run only when Java assertions are on; otherwise a null provider fails at
		// the first get.
		assert serverApiProvider != null;
		this.serverApiProvider = serverApiProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public PlacesRepository get() {
		return new PlacesRepository(serverApiProvider.get(), settingsProvider.get());
	}

	public static Factory<PlacesRepository> create(Provider<ServerApi> serverApiProvider, Provider<PrefsStore> settingsProvider) {
		return new ListPlacesRepositoryFactory(serverApiProvider, settingsProvider);
	}
}
