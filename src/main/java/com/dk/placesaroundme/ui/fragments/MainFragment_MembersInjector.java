/*
 * Dagger members injector for the main fragment; injectMembers copies one value from each of five
 * providers into the fragment's fields. Field names differ from the provider names: the
 * PhotoHolder becomes sessionScope, the PrefsStore locationPreferences, the AutoCompleteView
 * searchPresenter and the RateAppCounter appRatingState. Instances come only from create, since
 * the constructor is private.
 */
package com.dk.placesaroundme.ui.fragments;

import com.dk.placesaroundme.features.search.AutoCompleteView;
import com.dk.placesaroundme.inject.data.PhotoHolder;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.inject.data.RateAppCounter;
import com.dk.placesaroundme.inject.server.ParseApiManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
	private final Provider<PhotoHolder> photoHolderProvider;
	private final Provider<PrefsStore> preferencesProvider;
	private final Provider<ParseApiManager> parseApiProvider;
	private final Provider<AutoCompleteView> searchProvider;
	private final Provider<RateAppCounter> rateAppCounterProvider;

	private MainFragment_MembersInjector(Provider<PhotoHolder> photoHolderProvider, Provider<PrefsStore> preferencesProvider,
			Provider<ParseApiManager> parseApiProvider, Provider<AutoCompleteView> searchProvider, Provider<RateAppCounter> rateAppCounterProvider) {
		// Each assert runs only when assertions are enabled; without them a null provider is
		// stored and fails on its first get().
		assert photoHolderProvider != null;
		this.photoHolderProvider = photoHolderProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
		assert parseApiProvider != null;
		this.parseApiProvider = parseApiProvider;
		assert searchProvider != null;
		this.searchProvider = searchProvider;
		assert rateAppCounterProvider != null;
		this.rateAppCounterProvider = rateAppCounterProvider;
	}

	public static MembersInjector<MainFragment> create(Provider<PhotoHolder> photoHolderProvider, Provider<PrefsStore> preferencesProvider,
			Provider<ParseApiManager> parseApiProvider, Provider<AutoCompleteView> searchProvider, Provider<RateAppCounter> rateAppCounterProvider) {
		return new MainFragment_MembersInjector(photoHolderProvider, preferencesProvider, parseApiProvider, searchProvider, rateAppCounterProvider);
	}

	@Override
	public final void injectMembers(MainFragment instance) {
		// A null instance fails at once with an explicit message rather than at the first field
		// write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// get() is called once per field on every injection, and this injector keeps no copy
		// between calls.
		instance.sessionScope = photoHolderProvider.get();
		instance.locationPreferences = preferencesProvider.get();
		instance.apiManager = parseApiProvider.get();
		// Both focus listeners and both click consumers dereference searchPresenter, so it must
		// be set before they fire.
		instance.searchPresenter = searchProvider.get();
		instance.appRatingState = rateAppCounterProvider.get();
	}
}
