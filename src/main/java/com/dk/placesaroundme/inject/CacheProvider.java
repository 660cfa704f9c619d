package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.PlacesAroundApplication;

/**
 * Builds the HTTP cache from the application; the component wraps it so only one cache uses the
 * directory.
 */
public final class CacheProvider implements a.a.b_2<c.c_2> {
  private final NetworkModule networkModule;

  private final javax.a.a_2<PlacesAroundApplication> applicationProvider;

  private CacheProvider(
      NetworkModule networkModule, javax.a.a_2<PlacesAroundApplication> applicationProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public c.c_2 a() {
    // Fails with this message if the module method ever returns null.
    return a.a.c_2.a(
        NetworkModule.provideCache(applicationProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<c.c_2> create(
      NetworkModule networkModule, javax.a.a_2<PlacesAroundApplication> applicationProvider) {
    return new CacheProvider(networkModule, applicationProvider);
  }
}
