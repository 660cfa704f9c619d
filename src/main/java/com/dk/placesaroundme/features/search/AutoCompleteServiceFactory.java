package com.dk.placesaroundme.features.search;

import com.dk.placesaroundme.inject.server.ServerApi;

public final class AutoCompleteServiceFactory implements a.a.b_2<AutoCompleteService> {

    private final javax.a.a_2<ServerApi> provider;

    private AutoCompleteServiceFactory(javax.a.a_2<ServerApi> provider) {
        // Only checked when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public AutoCompleteService a() {
        // Asks the provider on each call, so every call builds a new service.
        return new AutoCompleteService(provider.a());
    }

    public static a.a.b_2<AutoCompleteService> create(javax.a.a_2<ServerApi> provider) {
        return new AutoCompleteServiceFactory(provider);
    }

}
