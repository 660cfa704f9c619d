package com.parse;

/**
 * Clears Parse's process-wide state, which a real process sets up once but each Robolectric test
 * sets up again (as Parse.destroy does, less the offline queue's shutdown, which fails here).
 */
public final class ParseReset {
    public static void reset() {
        if (Parse.isInitialized()) {
            Parse.eventuallyQueue = null;
            ParseCorePlugins.getInstance().reset();
            ParsePlugins.reset();
        }
    }
}
