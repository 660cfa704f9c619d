/*
 * Sets up Firebase Remote Config when constructed: it loads defaults from an XML resource, starts
 * a fetch, and activates the fetched values once the fetch task completes.
 */
package com.dk.placesaroundme.inject;

import android.support.annotation.NonNull;

import com.dk.placesaroundme.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Holds firebase config and provides access to remote config server
 */

public final class RemoteConfigHolder {
    public FirebaseRemoteConfig remoteConfig;

    RemoteConfigHolder() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        // The fetch is asynchronous, so the constructor returns first, and values read right after
        // construction come from before activation. The listener calls activateFetched on
        // completion whether or not the task succeeded.
        remoteConfig.fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                remoteConfig.activateFetched();
            }
        });
    }
}
