package com.dk.placesaroundme.map;

import android.content.Context;

import com.dk.placesaroundme.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * @brief Class MapCameraHelper. Gathers utility methods for camera management in the map.
 */
public class MapCameraHelper
{
	static public final String logTag = MapCameraHelper.class.getSimpleName();

	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	/**
	 * @brief Adds a "my location" marker at the given position and zooms the camera onto it.
	 * @param latitude The latitude of the marker.
	 * @param longitude The longitude of the marker.
	 * @param context A context used to resolve the marker title.
	 * @param map A valid Google Map reference.
	 */
	static public void showMyLocation(final double latitude, final double longitude, final Context context, final GoogleMap map)
	{
		final LatLng latLng = new LatLng(latitude, longitude);
		map.addMarker(new MarkerOptions()
				.title(context.getResources().getString(R.string.my_location))
				.position(new LatLng(latitude, longitude))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_green))
				.snippet(""));
		// Hides only the on-screen zoom buttons. Gesture zoom is not affected.
		map.getUiSettings().setZoomControlsEnabled(false);
		// The Maps API throws SecurityException here unless a location permission has been granted
		// at runtime.
		map.setMyLocationEnabled(true);
		// Clearing the listener leaves the my-location button with its default behaviour of
		// recentring on the device.
		map.setOnMyLocationButtonClickListener(null);
		// Jumps straight to zoom 15 so the marker is centred before the 2000 ms zoom animation
		// runs with no completion callback.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
		map.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
	}


	/**
	 * @brief Animate the map to a given location with a fixed zoom and tilt.
	 * @param latitude The latitude of the position to animate to.
	 * @param longitude The longitude of the position to animate to.
	 * @param map A valid Google Map reference.
	 */
	static public void animateToLocation(final double latitude, final double longitude, final GoogleMap map)
	{
		//Set Camera Position to the given location
		map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(14).tilt(30).build()));
	}
}
