/*
 * Each call yields an RxJava Observable of the Gson-mapped response model. Paths are relative to
 * the base URL the Retrofit instance is built with.
 */
package com.dk.placesaroundme.inject.server;

import io.reactivex.Observable;

import com.dk.placesaroundme.serverAPI.placesAPI.DistanceMatrixResponse;
import com.dk.placesaroundme.serverAPI.placesAPI.PlaceDetailsResponse;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponsePlacesAutoComplete;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for place search, autocomplete, details and distance matrix requests.
 */
public interface ServerApi {

    @GET("place/autocomplete/json?types=geocode")
    Observable<ResponsePlacesAutoComplete> getAutoComplete(@Query("input") String input, @Query("key") String key);

    /**
     * Retrofit leaves out a query parameter whose argument is null, so a null pageToken asks for
     * the first page, and a null radius or rankBy is simply omitted.
     */
    @GET("place/nearbysearch/json?")
    Observable<ResponseNearbySearch> getNearbyPlaces(@Query("location") String location, @Query("rankby") String rankBy, @Query("radius") String radius, @Query("types") String types, @Query("key") String key, @Query("pagetoken") String pageToken);

    @GET("place/queryautocomplete/json?types=geocode")
    Observable<ResponsePlacesAutoComplete> getQueryAutoComplete(@Query("input") String input, @Query("key") String key);

    @GET("place/details/json?")
    Observable<PlaceDetailsResponse> getPlaceDetails(@Query("placeid") String placeId, @Query("key") String key);

    /**
     * Unlike the other endpoints, this one takes no key argument.
     */
    @GET("distancematrix/json")
    Observable<DistanceMatrixResponse> getDistanceMatrix(@Query("origins") String origins, @Query("destinations") String destinations, @Query("mode") String mode, @Query("units") String units);
}
