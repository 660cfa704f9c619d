package com.dk.placesaroundme.features.storage;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import org.a.c.a.e;

/**
 * Holds a reference to one storage bucket and hands resolved download URLs to the callback given
 * at construction.
 */
public final class FirebaseUrlFetcher {
    private FirebaseStorage storage;
    public StorageReference storageRef;
    UrlCallback callback;

    public FirebaseUrlFetcher(UrlCallback callback) {
        new e();
        // Registers this instance with e under its class before any field is set.
        e.d().a(getClass(), this);
        this.callback = callback;
        storage = FirebaseStorage.getInstance();
        storageRef = storage.getReferenceFromUrl("gs://storage-bucket.example");
    }

    /**
     * Resolves the download URL of a file in the bucket; it reaches the callback when ready.
     */
    public void fetchFirebaseFileUrl(String fileName) {
        storageRef.child(fileName).getDownloadUrl().addOnSuccessListener(new DownloadUrlListener(this));
    }
}
