/*
 * Returns a new ParseApiManager on each get; AppComponentImpl memoizes it, so MainFragment,
 * PostReviewFragment and GridPhotosPagerFragment share one instance.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.inject.server.ParseApiManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseApiManagerProvider implements Factory<ParseApiManager> {
  private final NetworkModule networkModule;

  private ParseApiManagerProvider(NetworkModule networkModule) {
    assert networkModule != null;
    this.networkModule = networkModule;
  }

  @Override
  public ParseApiManager get() {
    // networkModule is not read, because provideParseApiManager is static and takes no arguments.
    return Preconditions.checkNotNull(
        NetworkModule.provideParseApiManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParseApiManager> create(NetworkModule networkModule) {
    return new ParseApiManagerProvider(networkModule);
  }
}
