/*
 * Builds the place-details presenter, typed as PlaceDetailsContract, from the event bus and a
 * ReviewsLoader fetched from their providers on each get. AppComponentImpl leaves this factory
 * unmemoized, so PlaceDetailsInfoFragment's injector receives a new PlaceDetailsPresenter whenever
 * it calls get.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.features.place_details.PlaceDetailsContract;
import com.dk.placesaroundme.features.place_details.ReviewsLoader;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceDetailsPresenterProvider implements Factory<PlaceDetailsContract> {
  private final PresenterModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ReviewsLoader> placeDetailsRepositoryProvider;

  private PlaceDetailsPresenterProvider(
      PresenterModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ReviewsLoader> placeDetailsRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert placeDetailsRepositoryProvider != null;
    this.placeDetailsRepositoryProvider = placeDetailsRepositoryProvider;
  }

  @Override
  public PlaceDetailsContract get() {
    // In AppComponentImpl the bus provider is memoized and returns the same bus each time, while
    // the loader provider is not wrapped in DoubleCheck.
    return Preconditions.checkNotNull(
        PresenterModule.providePlaceDetailsPresenter(
            eventBusProvider.get(), placeDetailsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only the two providers are used; the module is stored, but get never reads it.
   */
  public static Factory<PlaceDetailsContract> create(
      PresenterModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ReviewsLoader> placeDetailsRepositoryProvider) {
    return new PlaceDetailsPresenterProvider(
        module, eventBusProvider, placeDetailsRepositoryProvider);
  }
}
