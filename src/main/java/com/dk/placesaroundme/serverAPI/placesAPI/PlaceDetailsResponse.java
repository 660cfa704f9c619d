/*
 * Wraps the details reply; only its result object is mapped.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import com.google.gson.annotations.SerializedName;

/**
 * Place Details POJO entity
 */
public final class PlaceDetailsResponse {

    @SerializedName("result")
    public PlaceDetails result;
}
