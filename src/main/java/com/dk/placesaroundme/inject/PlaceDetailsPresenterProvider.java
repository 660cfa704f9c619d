package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.features.place_details.PlaceDetailsContract;
import com.dk.placesaroundme.features.place_details.ReviewsLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a new details presenter per call from the event bus and a reviews loader.
 */
public final class PlaceDetailsPresenterProvider implements a.a.b_2<PlaceDetailsContract> {
  private final PresenterModule module;

  private final javax.a.a_2<EventBus> eventBusProvider;

  private final javax.a.a_2<ReviewsLoader> placeDetailsRepositoryProvider;

  private PlaceDetailsPresenterProvider(
      PresenterModule module,
      javax.a.a_2<EventBus> eventBusProvider,
      javax.a.a_2<ReviewsLoader> placeDetailsRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert placeDetailsRepositoryProvider != null;
    this.placeDetailsRepositoryProvider = placeDetailsRepositoryProvider;
  }

  @Override
  public PlaceDetailsContract a() {
    // The loader comes from an unscoped factory in the component, so each presenter gets a fresh
    // loader.
    return a.a.c_2.a(
        PresenterModule.providePlaceDetailsPresenter(
            eventBusProvider.a(), placeDetailsRepositoryProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<PlaceDetailsContract> create(
      PresenterModule module,
      javax.a.a_2<EventBus> eventBusProvider,
      javax.a.a_2<ReviewsLoader> placeDetailsRepositoryProvider) {
    return new PlaceDetailsPresenterProvider(
        module, eventBusProvider, placeDetailsRepositoryProvider);
  }
}
