/*
 * Parse get callback that hands the fetched stored Place to ReviewsLoader.loadReviews along with
 * the given data callback. Both done overloads do the same thing; the exception argument is
 * ignored, and loadReviews reports a null result through onError.
 */
package com.dk.placesaroundme.features.place_details;

import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.inject.server.ParseApiManager;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

final class PlaceFetchCallback implements GetCallback {
    private final ReviewsLoader loader;
    private final ParseApiManager.NetworkDataCallback callback;

    PlaceFetchCallback(ReviewsLoader loader, ParseApiManager.NetworkDataCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void done(ParseObject o, ParseException e) {
        loader.loadReviews(callback, (Place) o);
    }

    @Override
    public final void done(Object o, Throwable throwable) {
        loader.loadReviews(callback, (Place) o);
    }
}
