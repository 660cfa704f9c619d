/*
 * Takes the Uri from a successful download-URL request and passes it, as a string, to the
 * fetcher's callback.
 */
package com.dk.placesaroundme.features.storage;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DownloadUrlListener implements OnSuccessListener {

    final FirebaseUrlFetcher fetcher;

    public DownloadUrlListener(FirebaseUrlFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onSuccess(Object obj) {
        final Uri uri = (Uri) obj;
        fetcher.callback.onUrlReady(uri.toString());
    }
}
