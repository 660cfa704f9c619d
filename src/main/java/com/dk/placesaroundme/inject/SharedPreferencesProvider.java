/*
 * Opens the SharedPreferences file named prefs through the application from its provider;
 * AppComponentImpl memoizes this factory so that PrefsStore wraps a single instance.
 */
package com.dk.placesaroundme.inject;

import android.content.SharedPreferences;

import com.dk.placesaroundme.PlacesAroundApplication;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<PlacesAroundApplication> applicationProvider;

  private SharedPreferencesProvider(
      AppModule module, Provider<PlacesAroundApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Android returns the same SharedPreferences object for the same name within a process, so
    // callers would share state even without memoization. Changing the name prefs would point to a
    // different file that starts empty.
    return Preconditions.checkNotNull(
        applicationProvider.get().getSharedPreferences("prefs", 0),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AppModule module, Provider<PlacesAroundApplication> applicationProvider) {
    return new SharedPreferencesProvider(module, applicationProvider);
  }
}
