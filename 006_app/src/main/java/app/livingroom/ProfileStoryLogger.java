package app.livingroom;

/** Logs the taps on a profile's story entry points. */
public final class ProfileStoryLogger {
    private static final String TAG = "ProfileStoryLogger";

    private ProfileStoryLogger() {
    }

    public static void logTap(String event, ComposerEntryPoint entryPoint, boolean hasStory) {
        Logger2.info(TAG, event + " entry_point=" + entryPoint + " has_story=" + hasStory);
    }
}
