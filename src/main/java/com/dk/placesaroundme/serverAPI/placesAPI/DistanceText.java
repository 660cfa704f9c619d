/*
 * Holds only the readable text of a distance; Gson skips other fields.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import com.google.gson.annotations.SerializedName;

public final class DistanceText {

    @SerializedName("text")
    public String text;

}
