/*
 * Opening hours of a place: one text line per weekday and an open-now flag, boxed so that an
 * absent value stays null.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Used for retrofit
 */
public final class OpeningHours {

    @SerializedName("weekday_text")
    @Expose
    public List<String> weekdayText;

    @SerializedName("open_now")
    @Expose
    public Boolean openNow;

}
