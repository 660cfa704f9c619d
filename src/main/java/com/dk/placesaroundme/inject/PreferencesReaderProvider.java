/*
 * Wraps the PrefsStore from its provider in a new RateAppCounter on each get. AppComponentImpl
 * memoizes the result, so one counter exists per component.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.inject.data.RateAppCounter;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesReaderProvider implements Factory<RateAppCounter> {
  private final AppModule module;

  private final Provider<PrefsStore> preferencesStoreProvider;

  private PreferencesReaderProvider(
      AppModule module, Provider<PrefsStore> preferencesStoreProvider) {
    assert module != null;
    this.module = module;
    assert preferencesStoreProvider != null;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public RateAppCounter get() {
    // The store is requested at call time, so the counter wraps the same memoized PrefsStore that
    // the activity and the preference-using fragments receive.
    return Preconditions.checkNotNull(
        new RateAppCounter(preferencesStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateAppCounter> create(
      AppModule module, Provider<PrefsStore> preferencesStoreProvider) {
    return new PreferencesReaderProvider(module, preferencesStoreProvider);
  }
}
