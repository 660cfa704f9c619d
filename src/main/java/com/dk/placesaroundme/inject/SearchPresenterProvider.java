package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.features.search.AutoCompleteService;
import com.dk.placesaroundme.features.search.AutoCompleteView;

/**
 * Builds a new autocomplete presenter per call around the current autocomplete service.
 */
public final class SearchPresenterProvider implements a.a.b_2<AutoCompleteView> {
  private final PresenterModule module;

  private final javax.a.a_2<AutoCompleteService> searchRepositoryProvider;

  private SearchPresenterProvider(
      PresenterModule module, javax.a.a_2<AutoCompleteService> searchRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert searchRepositoryProvider != null;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public AutoCompleteView a() {
    // The service provider is unscoped, so each presenter also gets a new service instance.
    return a.a.c_2.a(
        PresenterModule.provideSearchPresenter(searchRepositoryProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<AutoCompleteView> create(
      PresenterModule module, javax.a.a_2<AutoCompleteService> searchRepositoryProvider) {
    return new SearchPresenterProvider(module, searchRepositoryProvider);
  }
}
