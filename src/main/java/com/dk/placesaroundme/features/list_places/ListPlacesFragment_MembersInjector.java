/*
 * Sets the fragment's presenter field from a provider each time injectMembers is called. Instances
 * come only from create. A value is taken from the provider on every call.
 */
package com.dk.placesaroundme.features.list_places;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListPlacesFragment_MembersInjector implements MembersInjector<ListPlacesFragment> {
    private final Provider<ListPlacesPresenter> presenterProvider;

    private ListPlacesFragment_MembersInjector(Provider<ListPlacesPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ListPlacesFragment> create(
            Provider<ListPlacesPresenter> presenterProvider) {
        return new ListPlacesFragment_MembersInjector(presenterProvider);
    }

    @Override
    public final void injectMembers(ListPlacesFragment instance) {
        // A null fragment fails at once with a message instead of a bare field access error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
