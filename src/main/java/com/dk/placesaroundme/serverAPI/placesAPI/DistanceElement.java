/*
 * One entry of a distance matrix row, holding only its distance object.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import com.google.gson.annotations.SerializedName;

/**
 * POJO for retrofit.DistanceMatrix
 */
public final class DistanceElement {

    @SerializedName("distance")
    public DistanceText distance;
}
