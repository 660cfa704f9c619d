/*
 * Runs once per process. It registers the Parse entity subclasses and starts Parse and Facebook
 * sign-in with server settings read from string resources. Then it builds the app component and
 * injects the application itself. The component and the application context live in static fields
 * that the two getters return, so both are null until onCreate has run.
 */
package com.dk.placesaroundme;

import android.app.Application;
import android.content.Context;

import com.dk.placesaroundme.entities.ForceUpdate;
import com.dk.placesaroundme.entities.Photo;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.Review;
import com.dk.placesaroundme.inject.AppComponent;
import com.dk.placesaroundme.inject.AppComponentImpl;
import com.dk.placesaroundme.inject.AppModule;
import com.dk.placesaroundme.inject.NetworkModule;
import com.dk.placesaroundme.inject.PresenterModule;
import com.dk.placesaroundme.inject.RemoteConfigHolder;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.parse.Parse;
import com.parse.ParseFacebookUtils;
import com.parse.ParseObject;

import javax.inject.Inject;

/**
 * Builds the object graph and sets up Parse, Facebook sign-in and logging. The servers' addresses
 * are settings in the string resources.
 */
public class PlacesAroundApplication extends Application {
    /**
     * Assigned only in onCreate; every getAppComponent().inject call elsewhere goes through this
     * one instance.
     */
    private static AppComponent appComponent;
    private static Context context;

    @Inject
    RemoteConfigHolder remoteConfigHolder;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Logger.addLogAdapter(new AndroidLogAdapter());

        // These registrations come before Parse.initialize, as the Parse SDK requires, so that
        // objects of these Parse classes come back as Place, Review, Photo and ForceUpdate.
        ParseObject.registerSubclass(Place.class);
        ParseObject.registerSubclass(Review.class);
        ParseObject.registerSubclass(Photo.class);
        ParseObject.registerSubclass(ForceUpdate.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .server(getString(R.string.parse_server_url))
                .build());
        // Facebook sign-in is built on Parse, so it is initialised only after Parse.
        ParseFacebookUtils.initialize(this);

        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.appModule = new AppModule();
        builder.presenterModule = new PresenterModule(this);
        builder.networkModule = new NetworkModule(getString(R.string.places_api_base_url));
        appComponent = new AppComponentImpl(builder);
        // Last step, because it needs the finished component: this fills remoteConfigHolder.
        appComponent.inject(this);
    }
}
