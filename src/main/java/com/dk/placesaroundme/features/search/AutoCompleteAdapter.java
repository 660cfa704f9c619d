/*
 * Shows the description of each prediction in the current autocomplete response as one
 * RecyclerView row. setResponse replaces the whole data set. onCreateViewHolder attaches a
 * PredictionClickListener to each row, and that listener reads this adapter's response and
 * listener fields at click time, so both fields stay package-visible.
 */
package com.dk.placesaroundme.features.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dk.placesaroundme.R;
import com.dk.placesaroundme.serverAPI.placesAPI.Prediction;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponsePlacesAutoComplete;

public final class AutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    final PlaceSelectListener listener;
    ResponsePlacesAutoComplete response;

    public AutoCompleteAdapter(Context context, PlaceSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setResponse(ResponsePlacesAutoComplete response) {
        this.response = response;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports 0 rows when no response or no prediction list has been set, so binding never
        // reaches a null response.
        return response != null && response.predictions != null ? response.predictions.size() : 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only PredictionHolder rows.
        PredictionHolder predictionHolder = (PredictionHolder) holder;
        Prediction prediction = response.predictions.get(position);
        predictionHolder.description.setText(prediction.description);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_prediction, parent, false);
        PredictionHolder viewHolder = new PredictionHolder(view);
        view.setOnClickListener(new PredictionClickListener(this, viewHolder));
        return viewHolder;

    }

    public class PredictionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_prediction_description)
        TextView description;

        public PredictionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
