/*
 * Produces the OkHttpClient by passing the cache from cacheProvider into
 * NetworkModule.provideHttpClient.
 */
package com.dk.placesaroundme.inject;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

public final class HttpClientProvider implements Factory<OkHttpClient> {
  private final NetworkModule networkModule;

  private final Provider<Cache> cacheProvider;

  private HttpClientProvider(NetworkModule networkModule, Provider<Cache> cacheProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Builds a new client on every call, but it asks cacheProvider each time, so with the memoized
    // cache in AppComponentImpl any client built here writes to the same disk cache.
    return Preconditions.checkNotNull(
        NetworkModule.provideHttpClient(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule networkModule, Provider<Cache> cacheProvider) {
    return new HttpClientProvider(networkModule, cacheProvider);
  }
}
