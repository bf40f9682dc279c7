package app.livingroom;

/**
 * Writes the steps of ad break fetching to the debug log, where the ads debug tools read them.
 */
public final class AdDebugLogger {
    private static final String TAG = "AdDebugLogger";

    public final void log(String message) {
        AppLog.debug(TAG, message);
    }
}
