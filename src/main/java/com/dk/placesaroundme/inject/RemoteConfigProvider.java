package com.dk.placesaroundme.inject;

/**
 * Each call constructs a holder and so starts a remote fetch; keep it wrapped in the component.
 */
public final class RemoteConfigProvider implements a.a.b_2<RemoteConfigHolder> {
  private final AppModule module;

  private RemoteConfigProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RemoteConfigHolder a() {
    return a.a.c_2.a(
        new RemoteConfigHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<RemoteConfigHolder> create(AppModule module) {
    return new RemoteConfigProvider(module);
  }
}
