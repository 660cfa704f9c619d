/*
 * Builds a PrefsStore around the SharedPreferences returned by its provider. Memoized by
 * AppComponentImpl, it becomes the single preference store shared by the activity and several
 * fragments.
 */
package com.dk.placesaroundme.inject;

import android.content.SharedPreferences;

import com.dk.placesaroundme.inject.data.PrefsStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesStoreProvider implements Factory<PrefsStore> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PreferencesStoreProvider(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefsStore get() {
    // Each call builds a new PrefsStore; because the SharedPreferences provider in
    // AppComponentImpl is also memoized, repeated calls would still wrap the same preferences
    // object.
    return Preconditions.checkNotNull(
        new PrefsStore(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrefsStore> create(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesStoreProvider(module, sharedPreferencesProvider);
  }
}
