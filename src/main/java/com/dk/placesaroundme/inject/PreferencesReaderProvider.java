package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.inject.data.RateAppCounter;

/**
 * Builds the rate counter over the preferences store, so its state persists with those
 * preferences.
 */
public final class PreferencesReaderProvider implements a.a.b_2<RateAppCounter> {
  private final AppModule module;

  private final javax.a.a_2<PrefsStore> preferencesStoreProvider;

  private PreferencesReaderProvider(
      AppModule module, javax.a.a_2<PrefsStore> preferencesStoreProvider) {
    assert module != null;
    this.module = module;
    assert preferencesStoreProvider != null;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public RateAppCounter a() {
    // A new counter per call unless wrapped; the component wraps it to keep one.
    return a.a.c_2.a(
        new RateAppCounter(preferencesStoreProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<RateAppCounter> create(
      AppModule module, javax.a.a_2<PrefsStore> preferencesStoreProvider) {
    return new PreferencesReaderProvider(module, preferencesStoreProvider);
  }
}
