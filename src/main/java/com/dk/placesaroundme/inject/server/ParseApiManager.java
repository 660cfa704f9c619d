package com.dk.placesaroundme.inject.server;

import com.dk.placesaroundme.entities.ForceUpdate;
import com.dk.placesaroundme.entities.Photo;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.Review;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseRelation;

public class ParseApiManager {

    public static final String TAG = ParseApiManager.class.getSimpleName();

    public interface NetworkDataCallback<T> {
        void onResponse(T responseObject);

        void onError(String error);
    }


    /**
     * Adds review to dedicated place.
     * Retrieves place from database, and if its not exists in DB
     * creates new place in database with specified reviews
     */
    public void addReviewToPlace(Review review, String placeId, ParseApiManager.NetworkDataCallback<Place> callback) {
        ParseQuery<Place> query = ParseQuery.getQuery(Place.class);
        query.whereEqualTo("place_id", placeId);
        // No match builds a new place with this id; any other failed lookup is reported.
        query.getFirstInBackground((object, e) -> {
            if (e != null && e.getCode() != ParseException.OBJECT_NOT_FOUND) {
                callback.onError(e.getMessage());
                return;
            }
            Place placeDb = object;
            if (placeDb == null) {
                placeDb = new Place();
                placeDb.put("place_id", placeId);
            }
            ParseRelation<Review> relation = placeDb.getRelation("reviews");
            relation.add(review);
            // saveEventually defers the save until the network is available; the callback hears
            // when it is done.
            final Place place = placeDb;
            placeDb.saveEventually(saveError -> {
                if (saveError == null) {
                    callback.onResponse(place);
                } else {
                    callback.onError(saveError.getMessage());
                }
            });
        });
    }

    /**
     * Checks if application version outdated
     */
    public void doCheckVersion(NetworkDataCallback<ForceUpdate> callback) {
        // The callback runs only when a record is found; on error or an empty result the caller
        // hears nothing.
        ParseQuery.getQuery(ForceUpdate.class).getFirstInBackground((object, e) -> {
            ForceUpdate update = object;
            if (update != null) {
                callback.onResponse(update);
            }
        });
    }

    /**
     * Marks photo as reported
     *
     * @param objectId id of the reported photo
     */
    public void reportPhoto(String objectId) {
        ParseQuery<Photo> query = ParseQuery.getQuery(Photo.class);
        // The lookup matches the built-in objectId field, so at most one photo is marked.
        query.whereEqualTo("objectId", objectId);
        query.getFirstInBackground((object, e) -> {
            Photo photo = object;
            if (photo != null) {
                photo.put("reported_photo", true);
                photo.saveEventually();
            }
        });
    }
}
