/*
 * Builds a list-places presenter from an event bus and a PlacesRepository, fetching both from
 * their providers at the moment get is called. AppComponentImpl does not memoize this factory, so
 * each get returns a new ListPlacesPresenterImpl.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.features.list_places.ListPlacesPresenter;
import com.dk.placesaroundme.features.list_places.PlacesRepository;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListPlacesPresenterProvider implements Factory<ListPlacesPresenter> {
  private final PresenterModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlacesRepository> listPlacesRepositoryProvider;

  private ListPlacesPresenterProvider(
      PresenterModule module,
      Provider<EventBus> eventBusProvider,
      Provider<PlacesRepository> listPlacesRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert listPlacesRepositoryProvider != null;
    this.listPlacesRepositoryProvider = listPlacesRepositoryProvider;
  }

  @Override
  public ListPlacesPresenter get() {
    // The bus is requested before the repository. Only the returned presenter is null-checked; the
    // two dependencies are passed through as the providers return them.
    return Preconditions.checkNotNull(
        PresenterModule.provideListPlacesPresenter(
            eventBusProvider.get(), listPlacesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so this is the only way to create one; the module is stored, but
   * get never reads it.
   */
  public static Factory<ListPlacesPresenter> create(
      PresenterModule module,
      Provider<EventBus> eventBusProvider,
      Provider<PlacesRepository> listPlacesRepositoryProvider) {
    return new ListPlacesPresenterProvider(module, eventBusProvider, listPlacesRepositoryProvider);
  }
}
