package com.dk.placesaroundme.features.list_places;

import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.inject.server.ServerApi;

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
}
