/*
 * RxJava flatMap function that copies a place details response onto an existing Place and re-emits
 * that same Place object as a one-item Observable. The response overwrites the place's phone,
 * address and website. Its photos replace the place's photos when present, and its reviews are
 * added to the place's reviews.
 */
package com.dk.placesaroundme.features.place_details;

import io.reactivex.Observable;

import com.dk.placesaroundme.entities.Photo;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.serverAPI.placesAPI.PlaceDetails;
import com.dk.placesaroundme.serverAPI.placesAPI.PlaceDetailsResponse;
import io.reactivex.functions.Function;

final class PlaceDetailsMapper implements Function {
    private final Place place;

    PlaceDetailsMapper(Place place) {

        this.place = place;
    }

    @Override
    public final Object apply(Object o) {
        Observable apply = null;
        PlaceDetailsResponse detailsResponse = (PlaceDetailsResponse) o;

        if (detailsResponse != null) {
            PlaceDetails result = detailsResponse.result;

            place.internationalPhoneNumber = result.internationalPhoneNumber;
            place.formattedAddress = result.formattedAddress;
            place.website = result.website;
            // Each photo gets a URL for the Places photo endpoint, built from its photoReference
            // and capped at 700 pixels wide.
            if (result.photos != null) {
                place.photos = result.photos;
                for (Photo photo : place.photos) {
                    photo.url = "https://maps.googleapis.com/maps/api/place/photo?maxwidth=700&" +
                            "photoreference=" + photo.photoReference + "&sensor=true&key=" +
                            "YOUR_GOOGLE_API_KEY";
                }
            }
            // Reviews are appended to the place's existing list rather than replacing it.
            if (result.reviews != null)
                place.reviews.addAll(result.reviews);
            if (result.openingHours != null)
                place.openingHours = result.openingHours;

            apply = Observable.just(place);
        }
        return apply;
    }
}
