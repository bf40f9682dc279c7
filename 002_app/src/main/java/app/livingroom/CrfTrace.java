package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Debug trace of the client-ranked feed (8822): numbered marks at the steps of a fetch
 * (negative codes), counts of what a step returned, free-form messages, and whether the end of
 * the feed has been seen. Entries go to the debug log under "CrfTrace".
 */
public final class CrfTrace {
    private static final String TAG = "CrfTrace";

    public final AtomicBoolean endOfFeedSeen = new AtomicBoolean(false);

    public final void mark(int step) {
        Logger2.d(TAG, "mark %d", step);
    }

    public final void recordCount(int count, String label) {
        Logger2.d(TAG, "%s: %d", label, count);
    }

    public final void trace(int count, String label) {
        recordCount(count, label);
    }

    public final void logMessage(String message) {
        Logger2.d(TAG, message);
    }
}
