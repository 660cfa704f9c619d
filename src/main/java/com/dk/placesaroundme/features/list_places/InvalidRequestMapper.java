/*
 * Turns a nearby search whose status contains INVALID_REQUEST into an error Observable; any other
 * response is emitted as is.
 */
package com.dk.placesaroundme.features.list_places;

import io.reactivex.Observable;

import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;
import io.reactivex.functions.Function;

final class InvalidRequestMapper implements Function {

	final PlacesRepository repository;

	InvalidRequestMapper(PlacesRepository repository) {
		this.repository = repository;
	}

	@Override
	public final Object apply(Object obj) throws Exception {
		final ResponseNearbySearch response = (ResponseNearbySearch) obj;
		// Uses contains rather than equals, so a status holding the word anywhere is rejected;
		// status must not be null.
		if (response.status.contains("INVALID_REQUEST")) {
			return Observable.error(new Throwable("INVALID_REQUEST"));
		}
		return Observable.just(response);
	}
}
