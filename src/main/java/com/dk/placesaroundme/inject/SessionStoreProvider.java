/*
 * Creates a new PhotoHolder on each get; AppComponentImpl memoizes this factory, so all injected
 * screens share one holder for the life of the component.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.inject.data.PhotoHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreProvider implements Factory<PhotoHolder> {
  private final AppModule module;

  private SessionStoreProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PhotoHolder get() {
    return Preconditions.checkNotNull(
        new PhotoHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoHolder> create(AppModule module) {
    return new SessionStoreProvider(module);
  }
}
