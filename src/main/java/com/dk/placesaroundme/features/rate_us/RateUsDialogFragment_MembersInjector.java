/*
 * Fills the dialog's prefs field from a RateAppCounter provider on each injectMembers call, after
 * rejecting a null instance with a NullPointerException. Instances come only from create, which
 * passes the provider to the private constructor.
 */
package com.dk.placesaroundme.features.rate_us;

import com.dk.placesaroundme.inject.data.RateAppCounter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateUsDialogFragment_MembersInjector implements MembersInjector<RateUsDialogFragment> {
    private final Provider<RateAppCounter> preferencesProvider;

    private RateUsDialogFragment_MembersInjector(Provider<RateAppCounter> preferencesProvider) {
        // Checked only when assertions are enabled.
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<RateUsDialogFragment> create(Provider<RateAppCounter> preferencesProvider) {
        return new RateUsDialogFragment_MembersInjector(preferencesProvider);
    }

    @Override
    public final void injectMembers(RateUsDialogFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.prefs = preferencesProvider.get();
    }
}
