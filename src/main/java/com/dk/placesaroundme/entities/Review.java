/*
 * Represents one review that can come from two sources, chosen by sourceType. LOCAL reviews keep
 * their data in the Gson-mapped fields, while REMOTE reviews keep it in Parse fields read with
 * getString. The user name, time and photo address getters branch on sourceType, so callers need
 * not know the source. A static comparator orders reviews by their time text. Parcel support
 * copies the Gson fields plus a cached bitmap and a photo flag.
 */
package com.dk.placesaroundme.entities;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Comparator;

/**
 * @brief Class Review. POJO for reviews. It can be deserialized GSON-wise (local source)
 * or read through its Parse fields (remote source).
 */
@ParseClassName("Review")
public class Review extends ParseObject implements Parcelable
{
	/**
	 * @brief Review source types. LOCAL reviews read the Gson fields, REMOTE reviews the Parse fields.
	 */
	@SuppressWarnings("WeakerAccess")
	static final public class ReviewSource
	{
		final public static int LOCAL = 1;
		final public static int REMOTE = 2;
		protected ReviewSource() {}
		final private static int[] VALUES = {LOCAL, REMOTE};
	}


	//-------------------------------------------------------------------------
	// Member data
	//-------------------------------------------------------------------------

	@SerializedName("author_name")
	public String authorName = null;

	@SerializedName("language")
	private String language;

	@SerializedName("rating")
	public String rating;

	@SerializedName("text")
	public String text;

	@SerializedName("time")
	public String time = null;

	@SerializedName("author_url")
	private String authorUrl;

	@SerializedName("profile_photo_url")
	private String profilePhotoUrl;

	/**
	 * Defaults to LOCAL. writeToParcel does not write this field, so a review rebuilt from a
	 * Parcel is always LOCAL and reads its Gson fields.
	 */
	public int sourceType = ReviewSource.LOCAL;
	private Bitmap cachedPhoto = null;
	private boolean hasPhoto = false;

	//=========================================================================

	public static final Creator<Review> CREATOR = new Creator<Review>() {

		@Override public Review createFromParcel(Parcel parcel) {return new Review(parcel);}

		@Override public Review[] newArray(int size) {return new Review[size];}
	};

	/**
	 * The arguments are swapped, so the order is descending. The time values are compared as
	 * strings, character by character; for example, "1500" sorts before "1400". Remote reviews use
	 * their Parse "time" value.
	 */
	public static Comparator<Review> timeComparator = (Review r1, Review r2)->
	{
		return r2.getTime().compareTo(r1.getTime());
	};


	//-------------------------------------------------------------------------
	// Constructor(s) / Destructor
	//-------------------------------------------------------------------------

	/**
	 * @brief Constructor
	 */
	public Review()
	{
	}

	/**
	 * @brief Creates a review with the given source type.
	 * @param sourceType A review source type. Either local or remote
	 */
	public Review(final int sourceType)
	{
		this.sourceType = sourceType;
	}

	/**
	 * The read order must match writeToParcel: first the bitmap, then the photo flag byte, then
	 * seven strings from authorName to profilePhotoUrl.
	 */
	protected Review(Parcel in)
	{
		cachedPhoto = in.readParcelable(Bitmap.class.getClassLoader());
		// Any nonzero byte reads as true. The writer only ever writes 1 or 0.
		hasPhoto = in.readByte() != 0;
		authorName = in.readString();
		authorUrl = in.readString();
		language = in.readString();
		rating = in.readString();
		text = in.readString();
		time = in.readString();
		profilePhotoUrl = in.readString();
	}

	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	public final Photo getPhoto() {return (Photo)get("photo");}
	/**
	 * Remote reviews take the name from the Parse key "user_name" rather than from authorName.
	 */
	public final String getUserName() {return (sourceType == ReviewSource.LOCAL)? authorName: getString("user_name");}
	public final String getTime() {return (sourceType == ReviewSource.LOCAL)? time: getString("time");}
	public final @Nullable String getPhotoUrl()
	{
		return (sourceType == ReviewSource.LOCAL)?
			("http://" + profilePhotoUrl):
			((getString("fbID") != null)? (  "https://graph.facebook.com/"+ getString("fbID") + "/picture?type=normal" ): null);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// A null cachedPhoto is written as null and read back as null by the Parcel constructor.
		out.writeParcelable(cachedPhoto, flags);
		out.writeByte((byte) (hasPhoto ? 1 : 0));
		out.writeString(authorName);
		out.writeString(authorUrl);
		out.writeString(language);
		out.writeString(rating);
		out.writeString(text);
		out.writeString(time);
		out.writeString(profilePhotoUrl);
	}
}
