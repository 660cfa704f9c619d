package com.dk.placesaroundme.inject;

import c.x;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.inject.server.ParseApiManager;

/**
 * Carries the base URL used for the Retrofit API; the static methods build the cache, client and
 * parse manager.
 */
public class NetworkModule {

    /**
     * Must be a valid base URL for Retrofit, or building the server API fails.
     */
    final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * The cache lives under the application cache directory, which the system may clear.
     */
    static c.c_2 provideCache(PlacesAroundApplication mApplication) {
        c.c_2 cache;
        cache = new c.c_2(mApplication.getCacheDir());
        return cache;
    }

    static x provideHttpClient(c.c_2 cache) {
        x.a_2 builder = new x.a_2();
        builder.v = true;
        builder.u = true;
        builder.j = cache;
        builder.k = null;
        x client = builder.a();
        // Read but not used; removing it changes nothing returned.
        boolean interceptorsModified = client.w;
        return client;
    }

    static ParseApiManager provideParseApiManager() {
        return new ParseApiManager();
    }

}
