/*
 * Shows one place passed in the arguments. The name comes first, then address, phone and website
 * rows, each hidden when its text is empty. After those comes an opening-hours block with open or
 * closed icons and the week's hours, one entry per line. Views are bound with ButterKnife in
 * onCreateView. The click handlers build intents from the same place: a geo URI with coordinates
 * and a query, a dial URI, and the website URI.
 */
package com.dk.placesaroundme.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseToolbarFragment;
import com.dk.placesaroundme.base.ToolbarConfigurator;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.serverAPI.placesAPI.Location;

/**
 * A place's information: address, phone, website and opening hours. The address opens the map,
 * the phone the dialer and the website the browser.
 */
public class InfoFragment extends BaseToolbarFragment {
	private static final String PLACE = "PLACE";

	Toolbar mToolbar;
	ViewGroup mAddressContainer;
	TextView mAddressTextView;
	TextView mPlaceNameTextView;
	ViewGroup mPhoneContainer;
	TextView mPhoneTextView;
	ViewGroup mWebsiteContainer;
	TextView mWebsiteTextView;
	ViewGroup mOpeningHoursContainer;
	TextView mOpeningWeeklyTextView;
	ImageView mClosedImageView;
	ImageView mOpenImageView;

	/**
	 * Set in onCreate before any view exists; every view and click method reads it.
	 */
	private Place place;

	public static InfoFragment newInstance(Place place) {
		InfoFragment fragment = new InfoFragment();
		Bundle args = new Bundle();
		args.putParcelable(PLACE, place);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		place = getArguments().getParcelable(PLACE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info, container, false);
		// Binding has to come before any use of the m-prefixed views, which are null until then.
		ButterKnife.bind(this, view);
		new ToolbarConfigurator(mToolbar, place.name).withNavigation().apply();
		mPlaceNameTextView.setText(place.name);
		show(mAddressContainer, mAddressTextView, place.vicinity);
		show(mPhoneContainer, mPhoneTextView, place.internationalPhoneNumber);
		show(mWebsiteContainer, mWebsiteTextView, place.website);
		// With no opening hours at all, the whole block is hidden.
		if (place.openingHours == null) {
			mOpeningHoursContainer.setVisibility(View.GONE);
		} else {
			// When openNow is unknown, both icons stay as the layout inflated them.
			if (place.openingHours.openNow != null) {
				mOpenImageView.setVisibility(place.openingHours.openNow ? View.VISIBLE : View.GONE);
				mClosedImageView.setVisibility(place.openingHours.openNow ? View.GONE : View.VISIBLE);
			}
			if (place.openingHours.weekdayText != null) {
				// Each weekday entry becomes its own line, so seven entries give seven lines.
				mOpeningWeeklyTextView.setText(TextUtils.join("\n", place.openingHours.weekdayText));
			}
		}
		return view;
	}

	/**
	 * Hides the row when the text is null or empty. Otherwise it only sets the text and leaves the
	 * visibility as inflated.
	 */
	private static void show(ViewGroup container, TextView textView, String text) {
		if (TextUtils.isEmpty(text)) {
			container.setVisibility(View.GONE);
		} else {
			textView.setText(text);
		}
	}

	void onAddressContainerClick() {
		// Builds geo:lat,lng?q=name, vicinity with the query URL-encoded. For lat 32.07 and lng
		// 34.78 the URI starts with geo:32.07,34.78?q=.
		Location location = place.geometry.location;
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + location.lat + "," + location.lng
				+ "?q=" + Uri.encode(place.name + ", " + place.vicinity))));
	}

	void onPhoneContainerClick() {
		// ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + place.internationalPhoneNumber)));
	}

	void onWebsiteContainerClick() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(place.website)));
	}
}
