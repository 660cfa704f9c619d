package com.dk.placesaroundme.base;

import android.os.Bundle;

import com.dk.placesaroundme.PlacesAroundApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * A screen that takes events from the bus for as long as it exists, also while it is in the back
 * stack under another screen.
 */
public abstract class BaseEventBusFragment extends PresenterFragment {
    protected EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before registering, so eventBus is set when register runs.
        PlacesAroundApplication.getAppComponent().inject(this);
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate; unregistering any earlier would cut off screens in
        // the back stack.
        eventBus.unregister(this);
        super.onDestroy();
    }
}
