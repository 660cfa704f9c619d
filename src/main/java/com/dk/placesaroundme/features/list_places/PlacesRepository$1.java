package com.dk.placesaroundme.features.list_places;

import b.b.l;

import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;

/**
 * Turns a response whose status contains INVALID_REQUEST into an error and passes all others
 * through.
 */
final class PlacesRepository$1 implements b.b.d.g {

	final PlacesRepository repository;

	PlacesRepository$1(PlacesRepository repository) {
		this.repository = repository;
	}

	@Override
	public final Object a(Object obj) throws Exception {
		final ResponseNearbySearch response = (ResponseNearbySearch) obj;
		// A null status throws here instead of producing an error item.
		if (response.status.contains("INVALID_REQUEST")) {
			return l.error(new Throwable("INVALID_REQUEST"));
		}
		return l.just(response);
	}
}
