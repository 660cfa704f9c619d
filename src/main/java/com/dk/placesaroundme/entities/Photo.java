package com.dk.placesaroundme.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * A place photo: Gson fills the photo reference of a Places photo, while photos posted with a
 * review live in the Parse class Photo and carry their URL, user name and object id.
 */
@ParseClassName("Photo")
public class Photo extends ParseObject implements Parcelable
{
	/**
	 * Plain Java fields, not Parse keys: they travel through Gson and the parcel.
	 */
	@SerializedName("photo_reference") public String photoReference;
	public String url;
	public String userName;

	public static final Creator<Photo> CREATOR = new Creator<Photo>() {

		@Override public Photo createFromParcel(Parcel parcel) {return new Photo(parcel);}

		@Override public Photo[] newArray(int size) {return new Photo[size];}
	};

	/**
	 * Parse subclasses need a public no-argument constructor.
	 */
	public Photo()
	{
	}

	public Photo(String url, String userName, String objectId)
	{
		this.url = url;
		this.userName = userName;
		// Only the object id is set on the Parse side.
		setObjectId(objectId);
	}

	protected Photo(Parcel in)
	{
		// Read in the order writeToParcel writes: reference, URL, user name, object id.
		photoReference = in.readString();
		url = in.readString();
		userName = in.readString();
		setObjectId(in.readString());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(photoReference);
		out.writeString(url);
		out.writeString(userName);
		out.writeString(getObjectId());
	}
}
