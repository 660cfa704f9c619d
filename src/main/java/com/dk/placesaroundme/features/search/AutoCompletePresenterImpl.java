package com.dk.placesaroundme.features.search;

import android.text.TextUtils;

import b.b.r;

import com.dk.placesaroundme.base.BasePresenter;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponsePlacesAutoComplete;

public final class AutoCompletePresenterImpl extends BasePresenter<AutoCompleteView.AutoCompletePresenter> implements AutoCompleteView {

    private AutoCompleteService autoCompleteService;

    public AutoCompletePresenterImpl(AutoCompleteService autoCompleteService) {
        this.autoCompleteService = autoCompleteService;
    }

    @Override
    public void onQueryChanged(String text) {
        getView().onQueryChanged(text);
    }

    @Override
    public void loadPredictions(String text, boolean loaded) {
        // Null or empty text sends no request and leaves the current list unchanged.
        if (text != null && !TextUtils.isEmpty(text)) {
            AutoCompleteService service = autoCompleteService;
            (loaded ? service.serverApi.getAutoComplete(text, "YOUR_PLACES_API_KEY").map(AutoCompleteMapper.INSTANCE)
                    : service.serverApi.getQueryAutoComplete(text, "YOUR_PLACES_API_KEY"))
                    .subscribeOn(b.b.i.a_2.b())
                    .observeOn(b.b.a.b.a_2.a())
                    .subscribe(new r() {
                        @Override
                        public void onSubscribe(b.b.b.b_2 disposable) {
                            // Registering the subscription lets the base presenter dispose it,
                            // dropping late responses.
                            addDisposable(disposable);
                        }

                        @Override
                        public void onNext(Object o) {
                            ResponsePlacesAutoComplete responsePlacesAutoComplete = (ResponsePlacesAutoComplete) o;
                            AutoCompletePresenter view = getView();
                            // Empty results keep the previous predictions on screen instead of
                            // clearing them. A null prediction list would throw here.
                            if (responsePlacesAutoComplete != null && !responsePlacesAutoComplete.predictions.isEmpty()) {
                                view.showPredictions(responsePlacesAutoComplete);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    public void expand() {
        getView().expand();
    }

    @Override
    public boolean handleBackPress() {
        return getView().collapseIfOpen();
    }

}
