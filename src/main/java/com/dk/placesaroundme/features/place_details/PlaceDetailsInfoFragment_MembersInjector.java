/*
 * Dagger members injector that fills a PlaceDetailsInfoFragment's injected fields: first the event
 * bus through the base-fragment injector, then the presenter and the preferences store from their
 * providers. Instances come from create(), and injectMembers() must be given a non-null fragment.
 */
package com.dk.placesaroundme.features.place_details;

import com.dk.placesaroundme.base.BaseEventBusFragmentMembersInjector;
import com.dk.placesaroundme.inject.data.PrefsStore;
import org.greenrobot.eventbus.EventBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaceDetailsInfoFragment_MembersInjector
    implements MembersInjector<PlaceDetailsInfoFragment> {
  /**
   * Handed to BaseEventBusFragmentMembersInjector.injectEventBus instead of being assigned
   * directly in this class.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlaceDetailsContract> presenterProvider;
  private final Provider<PrefsStore> preferencesProvider;

  private PlaceDetailsInfoFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<PlaceDetailsContract> presenterProvider,
      Provider<PrefsStore> preferencesProvider) {
    // These asserts only run when assertions are enabled, so a null provider can otherwise get
    // through to injectMembers().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory; the constructor is private, so instances come only from here.
   */
  public static MembersInjector<PlaceDetailsInfoFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<PlaceDetailsContract> presenterProvider,
      Provider<PrefsStore> preferencesProvider) {
    return new PlaceDetailsInfoFragment_MembersInjector(
        eventBusProvider, presenterProvider, preferencesProvider);
  }

  @Override
  public final void injectMembers(PlaceDetailsInfoFragment placeDetailsInfoFragment) {
    // A null fragment fails fast with a NullPointerException before any provider is called.
    if (placeDetailsInfoFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, before the fragment's own presenter and preferences fields
    // are set.
    BaseEventBusFragmentMembersInjector.injectEventBus(placeDetailsInfoFragment, eventBusProvider);
    // A provider is asked for a value on every injection, so each call to get() may produce new
    // instances.
    placeDetailsInfoFragment.presenter = presenterProvider.get();
    placeDetailsInfoFragment.preferences = preferencesProvider.get();
  }
}
