package com.dk.placesaroundme.inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Delegates to the static module method, so the module field is kept only for the null check.
 */
public final class EventBusProvider implements a.a.b_2<EventBus> {
  private final PresenterModule module;

  private EventBusProvider(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus a() {
    return a.a.c_2.a(
        PresenterModule.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<EventBus> create(PresenterModule module) {
    return new EventBusProvider(module);
  }
}
