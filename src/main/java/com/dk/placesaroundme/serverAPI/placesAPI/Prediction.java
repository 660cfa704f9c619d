/*
 * One autocomplete suggestion: its display text and the place id that getPlaceDetails accepts. It
 * is mapped by Gson and Parcelable.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Prediction implements Parcelable {

    public static final Creator<Prediction> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new Prediction(parcel);
        }

        public final Object[] newArray(int i) {
            return new Prediction[i];
        }
    };
    @SerializedName("description")
    public String description;
    @SerializedName("place_id")
    public String placeId;

    public Prediction() {
    }

    protected Prediction(Parcel parcel) {
        // Reads the strings in the order writeToParcel writes them, description then placeId.
        // readString returns null where null was written.
        this.description = parcel.readString();
        this.placeId = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.description);
        parcel.writeString(this.placeId);
    }
}
