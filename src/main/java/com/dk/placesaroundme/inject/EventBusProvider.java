/*
 * Hands out EventBus.getDefault() through PresenterModule, so every caller gets the process-wide
 * default bus even without memoization.
 */
package com.dk.placesaroundme.inject;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusProvider implements Factory<EventBus> {
  private final PresenterModule module;

  private EventBusProvider(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {
    // The stored module is not read here, since provideEventBus is static.
    return Preconditions.checkNotNull(
        PresenterModule.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(PresenterModule module) {
    return new EventBusProvider(module);
  }
}
