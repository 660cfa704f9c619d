/*
 * Turns a location name into coordinates on the service's worker thread. Each intent carries a
 * result receiver and the name, and the geocoder is asked for at most one match. The receiver gets
 * the first match's latitude and longitude with code 0, or code 1 otherwise. When the lookup
 * threw, the failure bundle also carries the error text under MESSAGE.
 */
package com.dk.placesaroundme.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.IOException;
import java.util.List;

/**
 * Finds the coordinates of a location name and answers the receiver: code 0 with LATITUDE and
 * LONGITUDE, or code 1 when the name is not found or the geocoder fails.
 */
public class FetchAddressIntentService extends IntentService {
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;

    public FetchAddressIntentService() {
        super(FetchAddressIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ResultReceiver receiver = intent.getParcelableExtra("com.dk.placesaroundme.RECEIVER");
        String locationName = intent.getStringExtra("com.dk.placesaroundme.LOCATION_DATA_EXTRA");
        Bundle result = new Bundle();
        List<Address> addresses = null;
        try {
            // Asks for a single result, since only the first address is ever read.
            addresses = new Geocoder(this).getFromLocationName(locationName, 1);
        } catch (IOException e) {
            result.putString("MESSAGE", e.getMessage());
        }
        // Null means the lookup threw, so the bundle has MESSAGE. An empty list means no match,
        // and then the failure bundle is empty.
        if (addresses == null || addresses.isEmpty()) {
            receiver.send(FAILURE_RESULT, result);
        } else {
            result.putDouble("LATITUDE", addresses.get(0).getLatitude());
            result.putDouble("LONGITUDE", addresses.get(0).getLongitude());
            receiver.send(SUCCESS_RESULT, result);
        }
    }
}
