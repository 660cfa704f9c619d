/*
 * Dagger members injector that sets the fragment's apiManager from a ParseApiManager provider;
 * create builds it, and injectMembers must run before the fragment uses apiManager.
 */
package com.dk.placesaroundme.ui.fragments;

import com.dk.placesaroundme.inject.server.ParseApiManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GridPhotosPagerFragment_MembersInjector implements MembersInjector<GridPhotosPagerFragment> {
	private final Provider<ParseApiManager> parseApiProvider;

	private GridPhotosPagerFragment_MembersInjector(Provider<ParseApiManager> parseApiProvider) {
		assert parseApiProvider != null;
		this.parseApiProvider = parseApiProvider;
	}

	public static MembersInjector<GridPhotosPagerFragment> create(Provider<ParseApiManager> parseApiProvider) {
		return new GridPhotosPagerFragment_MembersInjector(parseApiProvider);
	}

	@Override
	public final void injectMembers(GridPhotosPagerFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// get() is called on each injection; whether it returns a shared instance depends on the
		// provider's scope.
		instance.apiManager = parseApiProvider.get();
	}
}
