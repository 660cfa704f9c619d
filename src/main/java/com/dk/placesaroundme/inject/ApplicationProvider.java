/*
 * Supplies the PlacesAroundApplication held by a PresenterModule, which AppComponentImpl then
 * memoizes.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.PlacesAroundApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvider implements Factory<PlacesAroundApplication> {
  private final PresenterModule module;

  private ApplicationProvider(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlacesAroundApplication get() {
    // Reads the field on every call; a null application throws a NullPointerException with the
    // message below instead of being returned.
    return Preconditions.checkNotNull(
        module.application, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesAroundApplication> create(PresenterModule module) {
    return new ApplicationProvider(module);
  }
}
