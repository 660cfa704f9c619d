package com.dk.placesaroundme.features.place_details;

import com.dk.placesaroundme.base.BaseEventBusFragmentMembersInjector;
import com.dk.placesaroundme.inject.data.PrefsStore;
import org.greenrobot.eventbus.c_2;

/**
 * Fills the fragment's injected fields from the providers given to create().
 */
public final class PlaceDetailsInfoFragment_MembersInjector
    implements a.a_2 {
  private final javax.a.a_2<c_2> eventBusProvider;

  private final javax.a.a_2<PlaceDetailsContract> presenterProvider;
  private final javax.a.a_2<PrefsStore> serverApiProvider;

  private PlaceDetailsInfoFragment_MembersInjector(
      javax.a.a_2<c_2> eventBusProvider,
      javax.a.a_2<PlaceDetailsContract> presenterProvider,
      javax.a.a_2<PrefsStore> serverApiProvider) {
    // These asserts only run when assertions are enabled, so a null provider can otherwise get
    // through to a().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
  }

  public static a.a_2<PlaceDetailsInfoFragment> create(
      javax.a.a_2<c_2> eventBusProvider,
      javax.a.a_2<PlaceDetailsContract> presenterProvider,
      javax.a.a_2<PrefsStore> serverApiProvider) {
    return new PlaceDetailsInfoFragment_MembersInjector(
        eventBusProvider, presenterProvider, serverApiProvider);
  }

  @Override
  public final void a(Object instance) {
    PlaceDetailsInfoFragment placeDetailsInfoFragment = (PlaceDetailsInfoFragment) instance;
    // The cast above lets null through, so this check gives the explicit message instead.
    if (placeDetailsInfoFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The event bus goes through the base class injector because its field belongs to the base
    // fragment.
    BaseEventBusFragmentMembersInjector.injectEventBus(placeDetailsInfoFragment, eventBusProvider);
    // A provider is asked for a value on every injection, so each call to a() may produce new
    // instances.
    placeDetailsInfoFragment.presenter = presenterProvider.a();
    placeDetailsInfoFragment.serverApi = serverApiProvider.a();
  }
}
