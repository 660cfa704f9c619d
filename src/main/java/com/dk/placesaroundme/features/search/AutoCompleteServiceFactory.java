/*
 * A Dagger Factory that builds a new AutoCompleteService on every get() call, using a ServerApi
 * taken from the Provider at that moment. The constructor is private, so instances come only from
 * create.
 */
package com.dk.placesaroundme.features.search;

import com.dk.placesaroundme.inject.server.ServerApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutoCompleteServiceFactory implements Factory<AutoCompleteService> {

    private final Provider<ServerApi> provider;

    private AutoCompleteServiceFactory(Provider<ServerApi> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public AutoCompleteService get() {
        return new AutoCompleteService(provider.get());
    }

    public static Factory<AutoCompleteService> create(Provider<ServerApi> provider) {
        return new AutoCompleteServiceFactory(provider);
    }

}
