/*
 * Detail fields of one place as returned inside a details response. Photos and reviews map
 * straight into the app's own Photo and Review entity types, and each field stays null when its
 * JSON key is absent.
 */
package com.dk.placesaroundme.serverAPI.placesAPI;

import com.dk.placesaroundme.entities.Photo;
import com.dk.placesaroundme.entities.Review;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PlaceDetails {

    @SerializedName("opening_hours")
    public OpeningHours openingHours;

    @SerializedName("international_phone_number")
    public String internationalPhoneNumber;

    @SerializedName("formatted_phone_number")
    public String formattedPhoneNumber;

    @SerializedName("formatted_address")
    public String formattedAddress;

    @SerializedName("photos")
    public ArrayList<Photo> photos;

    @SerializedName("reviews")
    public ArrayList<Review> reviews;

    @SerializedName("website")
    public String website;

}
