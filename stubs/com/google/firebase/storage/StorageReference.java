// Stand-in for Firebase Storage's object reference (not served here): a bucket and a path, whose
// download URL is the storage service's public media URL for that object.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(bucket, path.isEmpty() ? name : path + "/" + name);
    }

    /**
     * Built locally. Firebase Storage asks its server for it.
     */
    public Task<Uri> getDownloadUrl() {
        return Tasks.forResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/" + bucket + "/o/"
                + Uri.encode(path) + "?alt=media"));
    }
}
