/*
 * Dagger members injector for the settings fragment that copies a PrefsStore into preferences and
 * a RemoteConfigHolder into config on each injectMembers call. It is built only through the static
 * create, since the constructor is private.
 */
package com.dk.placesaroundme.ui.fragments;

import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.inject.RemoteConfigHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {

	private final Provider<PrefsStore> preferencesProvider;
	private final Provider<RemoteConfigHolder> remoteConfigProvider;

	/**
	 * Null providers are caught here only when assertions are enabled; otherwise the failure moves
	 * to the first get() in injectMembers.
	 */
	private SettingsFragment_MembersInjector(Provider<PrefsStore> preferencesProvider, Provider<RemoteConfigHolder> remoteConfigProvider) {
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
		assert remoteConfigProvider != null;
		this.remoteConfigProvider = remoteConfigProvider;
	}

	public static MembersInjector<SettingsFragment> create(Provider<PrefsStore> preferencesProvider, Provider<RemoteConfigHolder> remoteConfigProvider) {
		return new SettingsFragment_MembersInjector(preferencesProvider, remoteConfigProvider);
	}

	@Override
	public final void injectMembers(SettingsFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.preferences = preferencesProvider.get();
		instance.config = remoteConfigProvider.get();
	}
}
