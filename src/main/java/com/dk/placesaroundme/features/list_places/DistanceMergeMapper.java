/*
 * Rx mapping step that writes the distances of a distance matrix response onto the nearby places
 * response given at construction. It changes that response in place and returns it wrapped in a
 * one-item Observable.
 */
package com.dk.placesaroundme.features.list_places;

import com.dk.placesaroundme.serverAPI.placesAPI.DistanceElement;
import com.dk.placesaroundme.serverAPI.placesAPI.DistanceMatrixResponse;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Puts each distance of the matrix's single row on the place at the same index.
 */
final class DistanceMergeMapper implements Function {

	private final ResponseNearbySearch nearbyPlacesResponse;

	DistanceMergeMapper(ResponseNearbySearch nearbyPlacesResponse) {
		this.nearbyPlacesResponse = nearbyPlacesResponse;
	}

	@Override
	public final Object apply(Object anObject) {
		DistanceMatrixResponse matrix = (DistanceMatrixResponse) anObject;
		// A null matrix, or one with no rows, leaves the places untouched but still returns them.
		if (matrix != null && matrix.rows != null && !matrix.rows.isEmpty()) {
			List<DistanceElement> elements = matrix.rows.get(0).elements;
			// The loop stops at the shorter list. With 3 elements and 5 places, places 0 to 2 get
			// a distance text and places 3 and 4 keep what they had; elements with no distance are
			// skipped.
			for (int i = 0; i < elements.size() && i < nearbyPlacesResponse.results.size(); i++) {
				if (elements.get(i).distance != null) {
					nearbyPlacesResponse.results.get(i).distance = elements.get(i).distance.text;
				}
			}
		}
		return Observable.just(nearbyPlacesResponse);
	}
}
