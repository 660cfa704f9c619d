/*
 * Dagger members injector for the application. create wraps a provider, and each injectMembers
 * call sets remoteConfigHolder from one provider.get(), so whether the holder is shared or new
 * follows the provider's binding.
 */
package com.dk.placesaroundme;

import com.dk.placesaroundme.inject.RemoteConfigHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application's remote config holder, which starts the remote config fetch.
 */
public final class PlacesAroundApplicationMembersInjector implements MembersInjector<PlacesAroundApplication> {
    private final Provider<RemoteConfigHolder> remoteConfigHolderProvider;

    private PlacesAroundApplicationMembersInjector(Provider<RemoteConfigHolder> remoteConfigHolderProvider) {
        // The assert checks only when Java assertions are enabled; otherwise a null provider fails
        // later, in injectMembers.
        assert remoteConfigHolderProvider != null;
        this.remoteConfigHolderProvider = remoteConfigHolderProvider;
    }

    public static MembersInjector<PlacesAroundApplication> create(Provider<RemoteConfigHolder> remoteConfigHolderProvider) {
        return new PlacesAroundApplicationMembersInjector(remoteConfigHolderProvider);
    }

    @Override
    public void injectMembers(PlacesAroundApplication instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.remoteConfigHolder = remoteConfigHolderProvider.get();
    }
}
