/*
 * Second step of the nearby-places chain. A response with results leads to a request for walking
 * distances from origin to every place, and DistanceMergeMapper merges those distances in. An
 * empty or missing response passes through unchanged.
 */
package com.dk.placesaroundme.features.list_places;

import io.reactivex.Observable;

import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.serverAPI.placesAPI.Geometry;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;
import io.reactivex.functions.Function;

final class DistanceMatrixMapper implements Function {

	private final PlacesRepository repository;
	private final String origin;

	DistanceMatrixMapper(PlacesRepository repository, String origin) {
		this.repository = repository;
		this.origin = origin;
	}

	@Override
	public final Object apply(Object anObject) {
		ResponseNearbySearch nearbyPlacesResponse = (ResponseNearbySearch) anObject;
		if (nearbyPlacesResponse != null && nearbyPlacesResponse.results != null && !nearbyPlacesResponse.results.isEmpty()) {
			StringBuilder builder = new StringBuilder();
			for(Place place : nearbyPlacesResponse.results){
				Geometry geometry = place.geometry;
				builder.append(geometry.location.lat).append(",").append(geometry.location.lng);
				// Each coordinate pair is followed by a pipe, so two places give
				// "lat1,lng1|lat2,lng2|" with a trailing separator.
				builder.append("|");
			}
			String destinations = builder.toString();
			// Units follow the km setting: metric when distances are in km, imperial otherwise.
			return repository.serverApi.getDistanceMatrix(origin, destinations, "walking", repository.settings.isDistanceUnitsByKm() ? PlacesRepository.UNIT_METRIC : PlacesRepository.UNIT_IMPERIAL).flatMap(new DistanceMergeMapper(nearbyPlacesResponse));
		} else {
			return Observable.just(nearbyPlacesResponse);
		}

	}
}
