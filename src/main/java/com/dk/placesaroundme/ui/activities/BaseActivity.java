package com.dk.placesaroundme.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.PresenterFragment;
import com.dk.placesaroundme.inject.data.PhotoHolder;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.parse.ParseFacebookUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The single activity: its fragments are shown by the navigator, and the photos and logins they
 * start come back here.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Request codes of the camera and of the photo library. */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_LIBRARY = 2;

    @Inject
    PrefsStore preferences;
    @Inject
    PhotoHolder photoHolder;
    @Inject
    EventBus eventBus;

    private Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected before the layout and the navigator are set up, so nothing created
        // later finds them unset.
        PlacesAroundApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_main);
        // Created again in every onCreate, so after recreation it wraps the new fragment manager.
        navigator = new Navigator(getSupportFragmentManager());
    }

    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is treated as a Facebook login result and passed to Parse.
        if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_LIBRARY) {
            // A cancelled pick leaves the holder untouched, so loaded keeps its old value.
            if (resultCode == RESULT_OK) {
                // The camera wrote to the uri set before it started; the library names its pick.
                if (requestCode == REQUEST_LIBRARY) {
                    photoHolder.uri = data.getData();
                }
                photoHolder.loaded = true;
            }
        } else {
            ParseFacebookUtils.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // A presenter fragment that has search available consumes the press, and the activity
        // neither pops nor finishes.
        Fragment current = navigator.getCurrentFragment();
        if (current instanceof PresenterFragment && ((PresenterFragment) current).isSearchAvailable()) {
            return;
        }
        super.onBackPressed();
    }
}
