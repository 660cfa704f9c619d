/*
 * Builds an AutoCompleteView by passing the AutoCompleteService from its provider to
 * PresenterModule.provideSearchPresenter. AppComponentImpl memoizes neither this factory nor the
 * service provider, so each get requests a service and returns a new presenter.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.features.search.AutoCompleteService;
import com.dk.placesaroundme.features.search.AutoCompleteView;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPresenterProvider implements Factory<AutoCompleteView> {
  private final PresenterModule module;

  private final Provider<AutoCompleteService> searchRepositoryProvider;

  private SearchPresenterProvider(
      PresenterModule module, Provider<AutoCompleteService> searchRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert searchRepositoryProvider != null;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public AutoCompleteView get() {
    // The service is requested before the presenter is built; provideSearchPresenter always
    // returns a newly constructed object, so this null check cannot fail.
    return Preconditions.checkNotNull(
        PresenterModule.provideSearchPresenter(searchRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutoCompleteView> create(
      PresenterModule module, Provider<AutoCompleteService> searchRepositoryProvider) {
    return new SearchPresenterProvider(module, searchRepositoryProvider);
  }
}
