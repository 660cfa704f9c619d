package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.features.list_places.ListPlacesPresenter;
import com.dk.placesaroundme.features.list_places.PlacesRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a new list presenter on each call, pulling the bus and repository from their providers at
 * that moment.
 */
public final class ListPlacesPresenterProvider implements a.a.b_2<ListPlacesPresenter> {
  private final PresenterModule module;

  private final javax.a.a_2<EventBus> eventBusProvider;

  private final javax.a.a_2<PlacesRepository> listPlacesRepositoryProvider;

  private ListPlacesPresenterProvider(
      PresenterModule module,
      javax.a.a_2<EventBus> eventBusProvider,
      javax.a.a_2<PlacesRepository> listPlacesRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert listPlacesRepositoryProvider != null;
    this.listPlacesRepositoryProvider = listPlacesRepositoryProvider;
  }

  @Override
  public ListPlacesPresenter a() {
    // Both dependencies are resolved on every call; whether they are shared depends on how their
    // providers are wrapped in the component.
    return a.a.c_2.a(
        PresenterModule.provideListPlacesPresenter(
            eventBusProvider.a(), listPlacesRepositoryProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<ListPlacesPresenter> create(
      PresenterModule module,
      javax.a.a_2<EventBus> eventBusProvider,
      javax.a.a_2<PlacesRepository> listPlacesRepositoryProvider) {
    return new ListPlacesPresenterProvider(module, eventBusProvider, listPlacesRepositoryProvider);
  }
}
