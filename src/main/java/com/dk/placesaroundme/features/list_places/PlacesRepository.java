package com.dk.placesaroundme.features.list_places;

import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.inject.server.ServerApi;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;

import io.reactivex.Observable;

/**
 * Holds the server API and settings used for nearby search and distance lookups.
 */
public final class PlacesRepository {

	static final String DISTANCE_KEY = "distance";
	static final String UNIT_METRIC = "metric";
	static final String UNIT_IMPERIAL = "imperial";
	/**
	 * Search radius kept as a string, presumably in meters, as given to the API.
	 */
	static final String DEFAULT_RADIUS = "15000";

	final ServerApi serverApi;
	final PrefsStore settings;

	PlacesRepository(ServerApi serverApi, PrefsStore settings) {
		this.settings = settings;
		this.serverApi = serverApi;
	}

	/**
	 * Nearby places of the given types around the saved location, ranked as the settings say: by
	 * prominence within DEFAULT_RADIUS, or by distance with no radius. A response with the status
	 * INVALID_REQUEST becomes an error; the others get each place's walking distance.
	 */
	@SuppressWarnings("unchecked")
	final Observable<ResponseNearbySearch> getNearbyPlaces(String types, String pageToken) {
		String location = settings.prefs.getString("KEY_CURRENT_LOCATION", null);
		boolean byProminence = settings.isRankedByProminence();
		return serverApi.getNearbyPlaces(location, byProminence ? null : DISTANCE_KEY, byProminence ? DEFAULT_RADIUS : null,
				types, "YOUR_PLACES_API_KEY", pageToken)
				.flatMap(new InvalidRequestMapper(this))
				.flatMap(new DistanceMatrixMapper(this, location));
	}
}
