/*
 * Turns a tap on a prediction row into a Place built from that row's placeId and description. It
 * passes the Place to the adapter's PlaceSelectListener together with the response's
 * fromAutoComplete flag.
 */
package com.dk.placesaroundme.features.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.serverAPI.placesAPI.Prediction;

final class PredictionClickListener implements View.OnClickListener {

    private final AutoCompleteAdapter adapter;
    private final AutoCompleteAdapter.PredictionHolder holder;

    PredictionClickListener(AutoCompleteAdapter adapter, AutoCompleteAdapter.PredictionHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not bind time, so it matches the current data;
        // NO_POSITION, as during a data change before layout, makes the tap do nothing.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            Prediction prediction = adapter.response.predictions.get(adapterPosition);
            Place place = new Place();
            place.placeId = prediction.placeId;
            place.name = prediction.description;
            // Forwards the response's fromAutoComplete flag so the listener knows which endpoint
            // produced this prediction.
            adapter.listener.selectPlace(place, adapter.response.fromAutoComplete);
        }
    }

}
