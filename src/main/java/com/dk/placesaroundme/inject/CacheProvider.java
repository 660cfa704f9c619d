/*
 * Builds the OkHttp disk cache through NetworkModule.provideCache, placing it in the cache
 * directory of the application obtained from another provider on each get.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.PlacesAroundApplication;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;

public final class CacheProvider implements Factory<Cache> {
  private final NetworkModule networkModule;

  private final Provider<PlacesAroundApplication> applicationProvider;

  private CacheProvider(
      NetworkModule networkModule, Provider<PlacesAroundApplication> applicationProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Every get creates a new Cache object, so sharing one cache depends on the caller wrapping
    // this factory in DoubleCheck, as AppComponentImpl does.
    return Preconditions.checkNotNull(
        NetworkModule.provideCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      NetworkModule networkModule, Provider<PlacesAroundApplication> applicationProvider) {
    return new CacheProvider(networkModule, applicationProvider);
  }
}
