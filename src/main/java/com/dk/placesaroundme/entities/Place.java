/*
 * Holds one place as read from JSON place results through the Gson names, and it is also
 * registered as a Parse object of class "Place". It can be passed between Android components in a
 * Parcel: writeToParcel writes a fixed sequence of fields and the Parcel constructor reads them
 * back in the same order, so the two must always change together. Each of the two lists is
 * preceded by a one-byte marker that records whether it was null.
 */
package com.dk.placesaroundme.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.dk.placesaroundme.serverAPI.placesAPI.Geometry;
import com.dk.placesaroundme.serverAPI.placesAPI.OpeningHours;
import com.google.gson.annotations.SerializedName;
import com.orhanobut.logger.Logger;
import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.ArrayList;

@ParseClassName("Place")
public class Place extends ParseObject implements Parcelable
{
	static public final String logTag = Place.class.getSimpleName();

	@SerializedName("photos")                   public ArrayList<Photo> photos;
	@SerializedName("geometry")                 public Geometry geometry;
	@SerializedName("place_id")                 public String placeId;
	@SerializedName("vicinity")                 public String vicinity;
	@SerializedName("rating")                   public String rating;
	@SerializedName("name")                     public String name;
	@SerializedName("opening_hours")            public OpeningHours openingHours;
	@SerializedName("reviews")                  public ArrayList<Review> reviews;
	@SerializedName("website")                  public String website;
	@SerializedName("international_phone_number") public String internationalPhoneNumber;
												/**
												 * This field has no SerializedName, so Gson matches
												 * it by its own field name.
												 */
												public String icon;
	public boolean selected = false;
												/**
												 * Only the no-argument constructor creates this
												 * list. The Parcel constructor leaves it null, and
												 * it likewise leaves selected at false and
												 * openingHours and distance at null.
												 */
												public ArrayList<ReviewItem> reviewItems;

	private String placeType;
	private String reference;
	public String formattedAddress;
	/** Walking distance text from the distance matrix, such as "1.2 km". */
	public String distance;

	//Creator
	public static final Creator<Place> CREATOR = new Creator<Place>() {

		@Override public Place createFromParcel(Parcel parcel) {return new Place(parcel);}

		@Override public Place[] newArray(int size) {return new Place[size];}
	};

	/**
	 * The lists start empty rather than null, so a Place built here and then parcelled writes
	 * marker 0x01 for both lists.
	 */
	public Place()
	{
		photos = new ArrayList<>();
		reviews = new ArrayList<>();
		reviewItems = new ArrayList<>();
	}

	public Place(Parcel in)
	{
		// If any read throws, the message is logged. Fields read before the failure keep their
		// values, and later ones stay at their defaults.
		try
		{
			placeId = in.readString();
			reference = in.readString();
			name = in.readString();
			vicinity = in.readString();
			geometry = in.readParcelable(Geometry.class.getClassLoader());
			// 0x01 means the writer found a non-null list. 0x00 restores null rather than an empty
			// list.
			if(in.readByte() == 0x01)
			{
				photos = new ArrayList<>();
				in.readList(photos, Photo.class.getClassLoader());
			}
			else
			{
				photos = null;
			}
			reviews = new ArrayList<>();
			// The review list has the same marker; a 0x00 leaves it empty.
			if(in.readByte() == 0x01)
			{
				in.readList(reviews,Review.class.getClassLoader());
			}
			icon = in.readString();
			placeType = in.readString();
			formattedAddress = in.readString();
			internationalPhoneNumber = in.readString();
			website = in.readString();
			rating = in.readString();
		}
		catch (Exception exc)
		{
			Logger.e(logTag, exc.getMessage());
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(placeId);
		out.writeString(reference);
		out.writeString(name);
		out.writeString(vicinity);
		// Geometry is read back with its own class loader in the constructor.
		out.writeParcelable(geometry, flags);
		if(photos == null)
		{
			out.writeByte((byte) (0x00));
		}
		else
		{
			out.writeByte((byte) (0x01));
			out.writeList(photos);
		}

		// This uses the same marker as photos. On reading, though, a 0x00 gives an empty list, so
		// a null reviews list comes back as empty rather than null.
		if(reviews == null)
		{
			out.writeByte((byte) (0x00));
		}
		else
		{
			out.writeByte((byte) (0x01));
			out.writeList(reviews);
		}
		out.writeString(icon);
		out.writeString(placeType);
		out.writeString(formattedAddress);
		out.writeString(internationalPhoneNumber);
		out.writeString(website);
		out.writeString(rating);
	}
}
