package com.dk.placesaroundme.inject.data;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dk.placesaroundme.entities.UserProfile;

public class PhotoHolder {

    public static final String TAG = PhotoHolder.class.getSimpleName();
    private Bitmap bitmap = null;
    public boolean loaded = false;
    public Uri uri;
    public UserProfile userProfile;

    public PhotoHolder() {
    }

    /**
     * Clears only the uri and the loaded flag, so the bitmap and the user profile survive a reset
     * and stay attached to this holder.
     */
    public final void reset() {
        uri = null;
        loaded = false;
    }
}
