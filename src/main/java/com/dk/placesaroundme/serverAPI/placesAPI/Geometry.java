/*
 * Gson model of a place's geometry holding its location. It is Parcelable so it can travel in
 * Bundles or Intents.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Geometry implements Parcelable {

    public static final Creator<Geometry> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new Geometry(parcel);
        }

        public final Object[] newArray(int i) {
            return new Geometry[i];
        }
    };
    @SerializedName("location")
    public Location location;

    public Geometry() {
    }

    protected Geometry(Parcel parcel) {
        // readParcelable needs the Location class loader to rebuild the nested object, and a null
        // location written by writeToParcel reads back as null.
        this.location = parcel.readParcelable(Location.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.location, i);
    }
}
