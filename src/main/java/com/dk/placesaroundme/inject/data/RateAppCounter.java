/*
 * Counts app launches and records the first-launch time in preferences. Each time one is built, it
 * publishes both through static fields that all instances share.
 */
package com.dk.placesaroundme.inject.data;

import java.util.Date;

public class RateAppCounter {

    public static final String TAG = RateAppCounter.class.getSimpleName();
    public static Date sessionDate = new Date();
    public static int launchCount = 0;
    public PrefsStore prefs;

    public RateAppCounter(PrefsStore prefs) {
        this.prefs = prefs;
        if (prefs.getRtaInstallDate() == 0L) {
            Date installDate = new Date();
            prefs.putLong("KEY_RTA_INSTALL_DATE", installDate.getTime());
        }
        // Reads the stored count, adds one and writes it back, so the very first launch stores 1.
        launchCount = prefs.prefs.getInt("KEY_RTA_LAUNCH_TIMES", 0);
        launchCount++;
        prefs.putInt("KEY_RTA_LAUNCH_TIMES", launchCount);
        sessionDate = new Date(prefs.getRtaInstallDate());
    }

    public final void optOut() {
        prefs.putBoolean("KEY_RTA_OPT_OUT", true);
    }
}
