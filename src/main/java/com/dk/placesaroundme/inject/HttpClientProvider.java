package com.dk.placesaroundme.inject;

import c.x;

/**
 * Builds the HTTP client around the shared cache; wrapping in the component keeps a single client.
 */
public final class HttpClientProvider implements a.a.b_2<x> {
  private final NetworkModule networkModule;

  private final javax.a.a_2<c.c_2> cacheProvider;

  private HttpClientProvider(NetworkModule networkModule, javax.a.a_2<c.c_2> cacheProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public x a() {
    // Resolves the cache first, so the cache directory is set up before the client exists.
    return a.a.c_2.a(
        NetworkModule.provideHttpClient(cacheProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<x> create(NetworkModule networkModule, javax.a.a_2<c.c_2> cacheProvider) {
    return new HttpClientProvider(networkModule, cacheProvider);
  }
}
