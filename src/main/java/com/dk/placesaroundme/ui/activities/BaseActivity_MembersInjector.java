/*
 * Fills BaseActivity's three injected fields from three providers. create builds the injector from
 * the providers, and injectMembers can then run for any number of activities, asking each provider
 * once per field on every call.
 */
package com.dk.placesaroundme.ui.activities;

import com.dk.placesaroundme.inject.data.PhotoHolder;
import com.dk.placesaroundme.inject.data.PrefsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the preferences, photo holder and event bus fields of BaseActivity.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<PrefsStore> preferencesProvider;
    private final Provider<PhotoHolder> photoHolderProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * The constructor is private, so instances come only through create. The asserts reject null
     * providers only when assertions are enabled.
     */
    private BaseActivity_MembersInjector(Provider<PrefsStore> preferencesProvider, Provider<PhotoHolder> photoHolderProvider,
            Provider<EventBus> eventBusProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert photoHolderProvider != null;
        this.photoHolderProvider = photoHolderProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<PrefsStore> preferencesProvider,
            Provider<PhotoHolder> photoHolderProvider, Provider<EventBus> eventBusProvider) {
        return new BaseActivity_MembersInjector(preferencesProvider, photoHolderProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // A null activity fails here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks each provider anew. Whether two activities share one store, holder or
        // bus depends on how those providers are scoped.
        instance.preferences = preferencesProvider.get();
        instance.photoHolder = photoHolderProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
