package app.livingroom;

import android.util.Log;

/**
 * Logs how the live comment fetches end, by quick-log action (3 is a failure), and counts each
 * action.
 */
public final class LiveCommentsFetchLogger {
    private static final String TAG = "LiveCommentsFetchLogger";
    private final int[] counts = new int[8];

    public static void write(LiveCommentsFetchLogger logger, short action) {
        int count;
        synchronized (logger) {
            count = action >= 0 && action < logger.counts.length ? ++logger.counts[action] : 0;
        }
        Log.i(TAG, "live comments fetch action=" + action + " count=" + count);
    }
}
