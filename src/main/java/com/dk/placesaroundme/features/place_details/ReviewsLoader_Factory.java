package com.dk.placesaroundme.features.place_details;

import com.dk.placesaroundme.inject.server.ServerApi;

/**
 * Builds a ReviewsLoader with a ServerApi taken from the provider.
 */
public final class ReviewsLoader_Factory implements a.a.b_2 {
  private final javax.a.a_2<ServerApi> serverApiProvider;

  private ReviewsLoader_Factory(javax.a.a_2<ServerApi> serverApiProvider) {
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public final ReviewsLoader a() {
    return new ReviewsLoader(serverApiProvider.a());
  }

  /**
   * Factories are created only through this method because the constructor is private.
   */
  public static a.a.b_2<ReviewsLoader> create(javax.a.a_2<ServerApi> serverApiProvider) {
    return new ReviewsLoader_Factory(serverApiProvider);
  }
}
