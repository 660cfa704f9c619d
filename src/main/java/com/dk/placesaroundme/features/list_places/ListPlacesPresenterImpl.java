/*
 * Presenter of the places list. loadPlaces shows the loading view, runs the repository request on
 * the io scheduler and delivers the results on the main thread, where the view appends each
 * response.
 */
package com.dk.placesaroundme.features.list_places;

import com.dk.placesaroundme.base.BasePresenter;
import com.dk.placesaroundme.entities.PlaceItemStructure;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the repository for a page of nearby places and hands it to the list.
 */
public final class ListPlacesPresenterImpl extends BasePresenter<PlacesListController> implements ListPlacesPresenter {
	private final EventBus eventBus;
	private final PlacesRepository repository;

	public ListPlacesPresenterImpl(EventBus eventBus, PlacesRepository repository) {
		this.eventBus = eventBus;
		this.repository = repository;
	}

	@Override
	public void loadPlaces(PlaceItemStructure.PlaceItem item, String pageToken) {
		// The view is read once, before the request, so results go to the view that was attached
		// at call time.
		final PlacesListController view = getView();
		view.showLoading();
		repository.getNearbyPlaces(item.placeType, pageToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseNearbySearch>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						// Registering the subscription lets dispose cancel a request still in
						// flight when the screen is destroyed.
						addDisposable(disposable);
					}

					@Override
					public void onNext(ResponseNearbySearch response) {
						view.showPlaces(response);
					}

					@Override
					public void onError(Throwable e) {
						// On failure only the loading view is hidden. The rows already shown stay,
						// and clearing the loading flag lets scrolling ask again.
						view.hideLoading();
					}

					@Override
					public void onComplete() {
					}
				});
	}
}
