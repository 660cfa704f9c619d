/*
 * Wraps one SharedPreferences for typed reads and writes of settings, the last location and rating
 * counters. Each setter opens its own editor and applies it asynchronously, so consecutive puts
 * are separate commits. Doubles are stored as their long bit pattern.
 */
package com.dk.placesaroundme.inject.data;

import android.content.SharedPreferences;

public final class PrefsStore {

    public final SharedPreferences prefs;

    public PrefsStore(final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * SharedPreferences does not support the storage of double, therefore we
     * have to convert it manually.
     */
    private void putDouble(final String key, final double value) {
        // Stores the bit pattern as a long, so getDouble must read it back with longBitsToDouble
        // under the same key.
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final double getDouble(final String key) {
        // An absent key yields the bits of 0.0, which are 0L, so a coordinate that was never saved
        // reads as 0.0.
        return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToLongBits(0)));
    }

    public final void saveLocation(double lat, double lng) {
        putDouble("KEY_LATITUDE", lat);
        putDouble("KEY_LONGITUDE", lng);
        // The string form joins both coordinates with a comma, so 32.1 and 34.8 give "32.1,34.8".
        putString("KEY_CURRENT_LOCATION", lat + "," + lng);
    }

    public final void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public final void putLong(String key, Long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public final boolean isLoggedIn() {
        return prefs.getBoolean("key_is_logged_in", false);
    }

    public final long getRtaInstallDate() {
        // A result of 0 means no install date was saved yet; RateAppCounter uses that to detect
        // the first launch.
        return prefs.getLong("KEY_RTA_INSTALL_DATE", 0L);
    }

    /**
     * internal distance units flag
     *
     * @return true if internal metrics corresponds to km
     */
    public final boolean isDistanceUnitsByKm() {
        // This and the next flag default to true when never written.
        return prefs.getBoolean("KEY_DISTANCE_UNITS_BY_KM", true);
    }

    public final boolean isRankedByProminence() {
        return prefs.getBoolean("KEY_IS_RANKED_BY_PROMINENCE", true);
    }

}
