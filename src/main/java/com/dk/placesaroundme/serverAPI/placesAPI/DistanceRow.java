/*
 * One matrix row, whose elements list maps the JSON elements array.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * POJO for retrofit.DistanceMatrix
 */
public final class DistanceRow {

    @SerializedName("elements")
    public ArrayList<DistanceElement> elements;
}
