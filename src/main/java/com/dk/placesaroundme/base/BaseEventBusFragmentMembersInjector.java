/*
 * Dagger members injector for BaseEventBusFragment. injectMembers rejects null and hands over to
 * the static injectEventBus, which makes one eventBusProvider.get() call for each injected
 * fragment.
 */
package com.dk.placesaroundme.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the event bus field of BaseEventBusFragment.
 */
public final class BaseEventBusFragmentMembersInjector implements MembersInjector<BaseEventBusFragment> {
    private final Provider<EventBus> eventBusProvider;

    private BaseEventBusFragmentMembersInjector(Provider<EventBus> eventBusProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<BaseEventBusFragment> create(Provider<EventBus> eventBusProvider) {
        return new BaseEventBusFragmentMembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(BaseEventBusFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectEventBus(instance, eventBusProvider);
    }

    /**
     * Static and public, so it can set the field of any BaseEventBusFragment, subclasses included,
     * without an injector instance.
     */
    public static void injectEventBus(BaseEventBusFragment instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }
}
