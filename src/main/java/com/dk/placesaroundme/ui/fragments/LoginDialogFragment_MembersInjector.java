/*
 * Dagger members injector for the login dialog, holding one provider each for preferences, the
 * event bus and the session holder. injectMembers pulls one value from each into the fragment's
 * package-private fields. It must run before a login result arrives, because the login callbacks
 * read all three fields.
 */
package com.dk.placesaroundme.ui.fragments;

import com.dk.placesaroundme.inject.data.PhotoHolder;
import com.dk.placesaroundme.inject.data.PrefsStore;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginDialogFragment_MembersInjector implements MembersInjector<LoginDialogFragment> {
	private final Provider<PrefsStore> preferencesProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<PhotoHolder> userSessionProvider;

	private LoginDialogFragment_MembersInjector(Provider<PrefsStore> preferencesProvider, Provider<EventBus> eventBusProvider,
			Provider<PhotoHolder> userSessionProvider) {
		// These asserts fire only when assertions are enabled; otherwise a null provider surfaces
		// later as a NullPointerException in injectMembers.
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert userSessionProvider != null;
		this.userSessionProvider = userSessionProvider;
	}

	public static MembersInjector<LoginDialogFragment> create(Provider<PrefsStore> preferencesProvider,
			Provider<EventBus> eventBusProvider, Provider<PhotoHolder> userSessionProvider) {
		return new LoginDialogFragment_MembersInjector(preferencesProvider, eventBusProvider, userSessionProvider);
	}

	@Override
	public final void injectMembers(LoginDialogFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.preferences = preferencesProvider.get();
		instance.eventBus = eventBusProvider.get();
		instance.userSession = userSessionProvider.get();
	}
}
