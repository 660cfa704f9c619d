/*
 * Holds the server base URL and the static builders for the network layer: a disk cache, an OkHttp
 * client that uses it, and a ParseApiManager.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.inject.server.ParseApiManager;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

public class NetworkModule {

    /**
     * Read by ServerApiProvider as the Retrofit base URL.
     */
    final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static Cache provideCache(PlacesAroundApplication mApplication) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB limit inside the application's cache
        // directory.
        return new Cache(mApplication.getCacheDir(), 10 * 1024 * 1024);
    }

    static OkHttpClient provideHttpClient(Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Follows HTTP redirects, and the next line also allows redirects between HTTP and HTTPS.
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        builder.cache(cache);
        return builder.build();
    }

    static ParseApiManager provideParseApiManager() {
        return new ParseApiManager();
    }

}
