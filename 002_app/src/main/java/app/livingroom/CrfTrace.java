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

    private static CrfTrace instance;

    /** The one trace of the app, as the service locator hands it out. */
    public static synchronized CrfTrace getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new CrfTrace();
        }
        return instance;
    }

    /** The feed's consumption trace ends: the viewer left the feed. */
    public final void endTrace() {
        Logger2.d(TAG, "trace ended");
    }

    /** The trace stops for reason (a tail load, say) before the feed was consumed. */
    public final void interruptTrace(String reason) {
        Logger2.d(TAG, "trace interrupted: %s", reason);
    }

    /** The trace completes: new rows came in. */
    public final void completeTrace() {
        Logger2.d(TAG, "trace completed");
    }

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
