package com.dk.placesaroundme.inject;

import android.content.SharedPreferences;

import com.dk.placesaroundme.inject.data.PrefsStore;

/**
 * Wraps the shared preferences in a new store on each call; sharing comes from the component
 * wrapping.
 */
public final class PreferencesStoreProvider implements a.a.b_2<PrefsStore> {
  private final AppModule module;

  private final javax.a.a_2<SharedPreferences> sharedPreferencesProvider;

  private PreferencesStoreProvider(
      AppModule module, javax.a.a_2<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefsStore a() {
    // Creating a store here pulls the preferences provider, which is resolved first if not yet
    // built.
    return a.a.c_2.a(
        new PrefsStore(sharedPreferencesProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<PrefsStore> create(
      AppModule module, javax.a.a_2<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesStoreProvider(module, sharedPreferencesProvider);
  }
}
