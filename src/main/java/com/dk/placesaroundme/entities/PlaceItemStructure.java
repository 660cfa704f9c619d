/*
 * Keeps a fixed, app-wide catalogue of place categories, each pairing a drawable, a display title
 * and a place-type filter string. Two static initializers run in textual order when the class
 * loads. The first builds a pipe-joined filter of every type, and the second uses that filter for
 * the first catalogue entry, then adds one entry per category. PlaceItem can travel in a Parcel,
 * with its three fields written and read in the same order.
 */
package com.dk.placesaroundme.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

import com.dk.placesaroundme.R;

import java.util.ArrayList;

/**
 * @brief Class PlaceItemStructure. POJO for place elements.
 */
public final class PlaceItemStructure
{
	/**
	 * Seeded with "cafe" so that each later append can start with a pipe, leaving no separator at
	 * either end.
	 */
	static private final StringBuilder typeFilter = new StringBuilder("cafe");

	static
	{
		// Produces "cafe|restaurant|bar|night_club|...|taxi_stand". Each type is prefixed with a
		// pipe, so the entries stay separated.
		typeFilter
		.append("|restaurant")
		.append("|bar")
		.append("|night_club")   //Pubs
		.append("|lodging")      //Hotels
		.append("|gas_station")  //Gasolineras
		.append("|atm")
		.append("|bank")
		.append("|hospital")
		.append("|movie_theater")
		.append("|parking")
		.append("|pharmacy")
		.append("|bakery")       //Supermercados
		.append("|taxi_stand");
	}

	/**
	 * Index 0 is the combined entry holding all fourteen types. Each of the other thirteen entries
	 * filters one category; for example, "Banks/ATM" uses "bank|atm", the same pipe format with
	 * two types.
	 */
	static private final ArrayList<PlaceItem> placeItems = new ArrayList<>();

	/**
	 * This block must stay below the block that fills typeFilter, because Java runs static
	 * initializers in textual order. If it ran earlier, the first entry would get only "cafe".
	 */
	static
	{
		placeItems.add(new PlaceItem(R.drawable.all_places_icon, "All Places Around", typeFilter.toString()));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_cafe_24dp, "Coffe Shops", "cafe"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_restaurant_24dp, "Restaurants", "restaurant"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_bar_24dp, "Bars", "bar"));
		placeItems.add(new PlaceItem(R.drawable.pub_icon, "Pubs", "night_club"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_hotel_24dp, "Hotels", "lodging"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_gas_station_24dp, "Gas Stations", "gas_station"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_account_balance_black_24dp, "Banks/ATM", "bank|atm"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_hospital_24dp, "Hospitals", "hospital"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_movies_24dp, "Theaters", "movie_theater"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_parking_24dp, "Parking", "parking"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_pharmacy_24dp, "Pharmacies", "pharmacy"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_grocery_store_24dp, "Supermarkets", "bakery"));
		placeItems.add(new PlaceItem(R.drawable.vector_ic_local_taxi_24dp, "Taxis", "taxi_stand"));
	}

	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	/**
	 * @brief Getter for the shared list of place items.
	 * @return The list of place items.
	 */
	static public ArrayList<PlaceItem> getPlaceItems()
	{
		// Returns the shared static list itself, so a change made by one caller is seen by every
		// other caller.
		return placeItems;
	}

	static public class PlaceItem implements Parcelable
	{
		public int    iconRes;
		public String title;
		public String placeType;

		public PlaceItem(@DrawableRes final int iconRes,
		                 final String title,
		                 final String placeType)
		{
			this.iconRes = iconRes;
			this.title = title;
			this.placeType = placeType;
		}

		/**
		 * Reads iconRes, title and placeType in exactly the order writeToParcel writes them, so
		 * both methods must change together.
		 */
		protected PlaceItem(Parcel in)
		{
			iconRes = in.readInt();
			title = in.readString();
			placeType = in.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			dest.writeInt(iconRes);
			dest.writeString(title);
			dest.writeString(placeType);
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		public static final Creator<PlaceItem> CREATOR = new Creator<PlaceItem>() {

			@Override public PlaceItem createFromParcel(Parcel parcel) {return new PlaceItem(parcel);}

			@Override public PlaceItem[] newArray(int size) {return new PlaceItem[size];}
		};
	}
}
