/*
 * One page of nearby-search results, with its status and the token for the next page. Gson fills
 * it from the reply, and as a Parcelable it can be saved and restored, for example through an
 * Intent.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import android.os.Parcel;
import android.os.Parcelable;

import com.dk.placesaroundme.entities.Place;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseNearbySearch implements Parcelable {

    public static final Creator<ResponseNearbySearch> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new ResponseNearbySearch(parcel);
        }

        public final Object[] newArray(int i) {
            return new ResponseNearbySearch[i];
        }
    };
    @SerializedName("next_page_token")
    public String nextPageToken;
    @SerializedName("results")
    public ArrayList<Place> results;
    @SerializedName("status")
    public String status;

    public ResponseNearbySearch() {
    }

    protected ResponseNearbySearch(Parcel parcel) {
        // The order must match writeToParcel: token, results list, status. createTypedArrayList
        // rebuilds each Place with Place.CREATOR and returns null if a null list was written.
        this.nextPageToken = parcel.readString();
        this.results = parcel.createTypedArrayList(Place.CREATOR);
        this.status = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.nextPageToken);
        parcel.writeTypedList(this.results);
        parcel.writeString(this.status);
    }
}
