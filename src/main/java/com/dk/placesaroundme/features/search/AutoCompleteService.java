/*
 * Holds the ServerApi that AutoCompletePresenterImpl reads directly to make prediction requests.
 */
package com.dk.placesaroundme.features.search;

import com.dk.placesaroundme.inject.server.ServerApi;

public final class AutoCompleteService {

    final ServerApi serverApi;

    AutoCompleteService(ServerApi serverApi) {
        this.serverApi = serverApi;
    }

}
