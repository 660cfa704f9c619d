package com.dk.placesaroundme.inject;

import android.content.SharedPreferences;

import com.dk.placesaroundme.PlacesAroundApplication;

/**
 * Reads the private preferences file named "prefs" from the application; the mode 0 means private
 * to this app.
 */
public final class SharedPreferencesProvider implements a.a.b_2<SharedPreferences> {
  private final AppModule module;

  private final javax.a.a_2<PlacesAroundApplication> applicationProvider;

  private SharedPreferencesProvider(
      AppModule module, javax.a.a_2<PlacesAroundApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences a() {
    // Resolves the application on each call; the component wraps this provider so it runs once.
    return a.a.c_2.a(
        applicationProvider.a().getSharedPreferences("prefs", 0),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<SharedPreferences> create(
      AppModule module, javax.a.a_2<PlacesAroundApplication> applicationProvider) {
    return new SharedPreferencesProvider(module, applicationProvider);
  }
}
