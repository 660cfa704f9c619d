package com.dk.placesaroundme.base;

/**
 * Drives one view; the fragment attaches the view and disposes the presenter's work.
 */
public interface Presenter<V extends FragmentStateListener> {
    void setView(V view);

    V getView();

    /**
     * PresenterFragment calls this in onDestroy.
     */
    void dispose();
}
