/*
 * Dagger factory that builds a new ReviewsLoader on each get(), taking the ServerApi from its
 * provider at that moment.
 */
package com.dk.placesaroundme.features.place_details;

import com.dk.placesaroundme.inject.server.ServerApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReviewsLoader_Factory implements Factory {
  private final Provider<ServerApi> serverApiProvider;

  private ReviewsLoader_Factory(Provider<ServerApi> serverApiProvider) {
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public final ReviewsLoader get() {
    return new ReviewsLoader(serverApiProvider.get());
  }

  /**
   * Static entry point; the constructor is private.
   */
  public static Factory<ReviewsLoader> create(Provider<ServerApi> serverApiProvider) {
    return new ReviewsLoader_Factory(serverApiProvider);
  }
}
