/*
 * Forwards search-box events to the attached AutoCompletePresenter and fetches place predictions
 * from the server API. loadPredictions calls getAutoComplete, whose results pass through
 * AutoCompleteMapper and get marked fromAutoComplete, or it calls getQueryAutoComplete. The
 * request runs on the io scheduler and is delivered on the Android main thread, where non-empty
 * results go to showPredictions. Each subscription is handed to BasePresenter through
 * addDisposable.
 */
package com.dk.placesaroundme.features.search;

import android.text.TextUtils;

import io.reactivex.Observer;

import com.dk.placesaroundme.base.BasePresenter;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponsePlacesAutoComplete;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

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
    public void loadPredictions(String text, boolean fromAutoComplete) {
        // Null or empty text makes no request and leaves the current predictions as they are.
        if (text != null && !TextUtils.isEmpty(text)) {
            (fromAutoComplete ? autoCompleteService.serverApi.getAutoComplete(text, "YOUR_PLACES_API_KEY").map(AutoCompleteMapper.INSTANCE)
                    : autoCompleteService.serverApi.getQueryAutoComplete(text, "YOUR_PLACES_API_KEY"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onNext(Object o) {
                            ResponsePlacesAutoComplete responsePlacesAutoComplete = (ResponsePlacesAutoComplete) o;
                            // A response with no predictions is dropped, so the list keeps showing
                            // the previous results instead of going blank.
                            if (responsePlacesAutoComplete != null && !responsePlacesAutoComplete.predictions.isEmpty()) {
                                getView().showPredictions(responsePlacesAutoComplete);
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
        // True only when the view actually started a collapse, meaning the panel has taken this
        // back press.
        return getView().collapseIfOpen();
    }

}
