/*
 * Creates a new RemoteConfigHolder, and so starts a Firebase fetch, on each get; AppComponentImpl
 * memoizes this factory so that happens once per component.
 */
package com.dk.placesaroundme.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigProvider implements Factory<RemoteConfigHolder> {
  private final AppModule module;

  private RemoteConfigProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RemoteConfigHolder get() {
    // The module is not read here.
    return Preconditions.checkNotNull(
        new RemoteConfigHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteConfigHolder> create(AppModule module) {
    return new RemoteConfigProvider(module);
  }
}
