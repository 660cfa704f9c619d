/*
 * Latitude and longitude pair mapped from the JSON lat and lng keys, and Parcelable for passing
 * between components.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {

    public static final Creator<Location> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new Location(parcel);
        }

        public final Object[] newArray(int i) {
            return new Location[i];
        }
    };
    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;

    public Location() {
    }

    protected Location(Parcel parcel) {
        // Fields must be read in the order writeToParcel writes them, lat then lng. Since both are
        // doubles, a mismatch would silently swap the coordinates.
        this.lat = parcel.readDouble();
        this.lng = parcel.readDouble();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lng);
    }
}
