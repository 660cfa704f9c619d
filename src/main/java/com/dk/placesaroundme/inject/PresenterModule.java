/*
 * Carries the application instance and static factories for the event bus and three presenters.
 * Each factory only calls a constructor or EventBus.getDefault(), so whether instances are shared
 * is decided by the provider wrappers in AppComponentImpl. The concrete presenter classes are
 * chosen here and returned behind their interface types.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.features.list_places.ListPlacesPresenter;
import com.dk.placesaroundme.features.list_places.ListPlacesPresenterImpl;
import com.dk.placesaroundme.features.list_places.PlacesRepository;
import com.dk.placesaroundme.features.place_details.PlaceDetailsContract;
import com.dk.placesaroundme.features.place_details.PlaceDetailsPresenter;
import com.dk.placesaroundme.features.place_details.ReviewsLoader;
import com.dk.placesaroundme.features.search.AutoCompletePresenterImpl;
import com.dk.placesaroundme.features.search.AutoCompleteService;
import com.dk.placesaroundme.features.search.AutoCompleteView;

import org.greenrobot.eventbus.EventBus;

public class PresenterModule {

    /**
     * Read by ApplicationProvider; it is not checked here, so a null value only fails when that
     * provider's get runs.
     */
    final PlacesAroundApplication application;

    public PresenterModule(PlacesAroundApplication application) {
        this.application = application;
    }

    static EventBus provideEventBus() {
        // Returns the process-wide default bus, so any other code that calls getDefault posts to
        // and subscribes on the same bus.
        return EventBus.getDefault();
    }

    static AutoCompleteView provideSearchPresenter(AutoCompleteService autoCompleteService) {
        // Returns the AutoCompleteView as an AutoCompletePresenterImpl built over the given search
        // service.
        return new AutoCompletePresenterImpl(autoCompleteService);
    }

    static ListPlacesPresenter provideListPlacesPresenter(EventBus eventBus,
                                                          PlacesRepository repository) {
        return new ListPlacesPresenterImpl(eventBus, repository);
    }

    static PlaceDetailsContract providePlaceDetailsPresenter(EventBus eventBus,
                                                             ReviewsLoader reviewsLoader) {
        return new PlaceDetailsPresenter(eventBus, reviewsLoader);
    }

}
