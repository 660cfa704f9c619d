/*
 * Pairs two roles. The outer interface is the presenter side, which takes search-box events and
 * loads predictions; the nested AutoCompletePresenter is the UI side, which expands, collapses and
 * shows results. AutoCompletePresenterImpl implements the outer one and SearchResultsPanel the
 * nested one.
 */
package com.dk.placesaroundme.features.search;

import com.dk.placesaroundme.base.FragmentStateListener;
import com.dk.placesaroundme.base.Presenter;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponsePlacesAutoComplete;

public interface AutoCompleteView extends Presenter<AutoCompleteView.AutoCompletePresenter> {

    boolean handleBackPress();

    void expand();

    /**
     * fromAutoComplete picks the endpoint; when true the result is marked as such on arrival.
     */
    void loadPredictions(String text, boolean fromAutoComplete);

    void onQueryChanged(String text);

    interface AutoCompletePresenter extends FragmentStateListener {

        boolean collapseIfOpen();

        void expand();

        void showPredictions(ResponsePlacesAutoComplete response);

        void onQueryChanged(String text);

    }

}
