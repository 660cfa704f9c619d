/*
 * Autocomplete reply that Gson maps into a list of Prediction items, Parcelable so the list can be
 * passed on.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponsePlacesAutoComplete implements Parcelable {

    public static final Creator<ResponsePlacesAutoComplete> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new ResponsePlacesAutoComplete(parcel);
        }

        public final Object[] newArray(int i) {
            return new ResponsePlacesAutoComplete[i];
        }
    };
    /**
     * This flag is not written to the parcel, so a copy restored from a Parcel always has it
     * false.
     */
    public boolean fromAutoComplete = false;
    @SerializedName("predictions")
    public ArrayList<Prediction> predictions;

    public ResponsePlacesAutoComplete() {
    }

    protected ResponsePlacesAutoComplete(Parcel parcel) {
        // readList fills an existing list, so an empty one is created first. Items are rebuilt
        // with the Prediction class loader.
        this.predictions = new ArrayList();
        parcel.readList(this.predictions, Prediction.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.predictions);
    }
}
