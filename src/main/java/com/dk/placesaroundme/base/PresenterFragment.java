package com.dk.placesaroundme.base;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen driven by presenters: their views save and restore their state with the fragment.
 */
public abstract class PresenterFragment extends BaseToolbarFragment {
    /**
     * Each presenter here must already have its view set, since save, restore and dispose all use
     * it.
     */
    protected final List<Presenter> presenters = new ArrayList<>();

    /**
     * @return true when the fragment took the back press itself, such as to close its search.
     */
    public boolean isSearchAvailable() {
        // False by default, so the activity handles the back press.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the subclass's onCreateView has added its presenters and views.
        if (savedInstanceState != null) {
            for (Presenter presenter : presenters) {
                presenter.getView().restoreState(savedInstanceState);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Presenter presenter : presenters) {
            // All views write into the same bundle.
            presenter.getView().saveState(outState);
        }
    }

    @Override
    public void onDestroy() {
        for (Presenter presenter : presenters) {
            // Stops the presenters' subscriptions before the fragment goes.
            presenter.dispose();
        }
        super.onDestroy();
    }
}
