package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.inject.data.PhotoHolder;

/**
 * Creates a new empty photo holder per call; the component wraps it so all targets see the same
 * one.
 */
public final class SessionStoreProvider implements a.a.b_2<PhotoHolder> {
  private final AppModule module;

  private SessionStoreProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PhotoHolder a() {
    return a.a.c_2.a(
        new PhotoHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<PhotoHolder> create(AppModule module) {
    return new SessionStoreProvider(module);
  }
}
