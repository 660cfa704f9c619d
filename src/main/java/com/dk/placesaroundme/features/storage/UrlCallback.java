/*
 * Receives a resolved file URL once the fetcher has it.
 */
package com.dk.placesaroundme.features.storage;

public interface UrlCallback {
    void onUrlReady(String url);
}
