package com.dk.placesaroundme.features.search;

import com.dk.placesaroundme.serverAPI.placesAPI.ResponsePlacesAutoComplete;

// Flags responses that came from the autocomplete endpoint.
final class AutoCompleteMapper implements b.b.d.g {

    static final b.b.d.g INSTANCE = new AutoCompleteMapper();

    private AutoCompleteMapper() {
    }

    @Override
    public Object a(Object o) {
        ResponsePlacesAutoComplete response = (ResponsePlacesAutoComplete) o;
        // Marking loaded here lets the adapter report the source endpoint with each selection.
        response.loaded = true;
        return response;
    }

}
