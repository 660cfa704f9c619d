package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.inject.server.ParseApiManager;

/**
 * Returns a new manager on each call; the component wraps it so all targets share one.
 */
public final class ParseApiManagerProvider implements a.a.b_2<ParseApiManager> {
  private final NetworkModule networkModule;

  private ParseApiManagerProvider(NetworkModule networkModule) {
    assert networkModule != null;
    this.networkModule = networkModule;
  }

  @Override
  public ParseApiManager a() {
    // The module argument is unused here; it is kept only to satisfy the non-null check.
    return a.a.c_2.a(
        NetworkModule.provideParseApiManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<ParseApiManager> create(NetworkModule networkModule) {
    return new ParseApiManagerProvider(networkModule);
  }
}
