/*
 * Holds the view given to setView and collects the presenter's Rx subscriptions, so one dispose
 * call ends them all.
 */
package com.dk.placesaroundme.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the attached view and the subscriptions to dispose with the presenter.
 */
public abstract class BasePresenter<V extends FragmentStateListener> implements Presenter<V> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private V view;

    @Override
    public void setView(V view) {
        this.view = view;
    }

    @Override
    public V getView() {
        return view;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        // clear, unlike dispose, ends the current subscriptions but keeps the container open, so
        // subscriptions added afterwards are kept rather than disposed at once.
        disposables.clear();
    }
}
