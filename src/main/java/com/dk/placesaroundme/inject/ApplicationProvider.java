package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.PlacesAroundApplication;

/**
 * Hands out the application held by the module; a null field fails at call time with the message
 * below, not at construction.
 */
public final class ApplicationProvider implements a.a.b_2<PlacesAroundApplication> {
  private final PresenterModule module;

  private ApplicationProvider(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlacesAroundApplication a() {
    // Throws with this message if the module was built with a null application.
    return a.a.c_2.a(
        module.application, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<PlacesAroundApplication> create(PresenterModule module) {
    return new ApplicationProvider(module);
  }
}
