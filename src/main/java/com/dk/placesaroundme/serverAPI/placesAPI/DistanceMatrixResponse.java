/*
 * Top of the distance matrix reply: a status string plus rows, each row holding DistanceElement
 * items.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Retrofit response model
 */
public final class DistanceMatrixResponse {

    @SerializedName("status")
    public String status;

    @SerializedName("rows")
    public ArrayList<DistanceRow> rows;


}
