/*
 * Loads the reviews linked to a stored Place through its Parse "reviews" relation and reports them
 * to a NetworkDataCallback. It also exposes the ServerApi that the presenter uses for the Places
 * details request.
 */
package com.dk.placesaroundme.features.place_details;

import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.Review;
import com.dk.placesaroundme.inject.server.ParseApiManager;
import com.dk.placesaroundme.inject.server.ServerApi;
import com.parse.FindCallback;
import com.parse.ParseException;

import java.util.List;

public final class ReviewsLoader {
    final ServerApi serverApi;

    ReviewsLoader(ServerApi serverApi) {
        this.serverApi = serverApi;
    }

    final void loadReviews(final ParseApiManager.NetworkDataCallback callback, Place place) {
        if (place != null) {
            place.<Review>getRelation("reviews").getQuery().findInBackground(new FindCallback<Review>() {
                @Override
                public final void done(List<Review> reviews, ParseException e) {
                    // A failed query is reported as an error.
                    if (e != null) {
                        callback.onError(e.getMessage());
                        return;
                    }
                    // Every returned review is tagged as REMOTE before it is handed on; a null
                    // list is passed through unchanged.
                    if (reviews != null)
                        for(Review review : reviews)
                            review.sourceType = Review.ReviewSource.REMOTE;

                    callback.onResponse(reviews);
                }
            });
        } else {
            // With no stored place, the result is an error with a null message.
            callback.onError(null);
        }
    }
}
