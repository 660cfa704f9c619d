package com.parse;

/**
 * Clears Parse's process-wide state, which a real process sets up once but each Robolectric test
 * sets up again (as Parse.destroy does, but the offline queue is only paused: its shutdown fails
 * here). A queue left running would take the next test's saved commands.
 */
public final class ParseReset {
    public static void reset() {
        // There is nothing to clear when Parse was never set up, as before the first test.
        if (Parse.isInitialized()) {
            if (Parse.eventuallyQueue != null) {
                Parse.eventuallyQueue.pause();
            }
            Parse.eventuallyQueue = null;
            ParseCorePlugins.getInstance().reset();
            ParsePlugins.reset();
        }
    }
}
