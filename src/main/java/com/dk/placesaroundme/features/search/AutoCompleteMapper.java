package com.dk.placesaroundme.features.search;

import com.dk.placesaroundme.serverAPI.placesAPI.ResponsePlacesAutoComplete;
import io.reactivex.functions.Function;

// Flags responses that came from the autocomplete endpoint.
final class AutoCompleteMapper implements Function {

    static final Function INSTANCE = new AutoCompleteMapper();

    private AutoCompleteMapper() {
    }

    @Override
    public Object apply(Object o) {
        ResponsePlacesAutoComplete response = (ResponsePlacesAutoComplete) o;
        // Marking the response here lets the adapter report the source endpoint with each
        // selection.
        response.fromAutoComplete = true;
        return response;
    }

}
