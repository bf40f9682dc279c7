package app.livingroom;

import android.util.SparseArray;

/**
 * What the lockless worker has made of each marker instance: on (1) or off (2), as of the ordinal
 * of the queued call that last changed it. counter is the last ordinal handed out to a call.
 */
public final class StateTracker {
    public final QuickPerformanceLoggerImpl markerLogger;
    public volatile int counter;
    private final SparseArray<long[]> states = new SparseArray<>();

    public StateTracker(QuickPerformanceLoggerImpl markerLogger) {
        this.markerLogger = markerLogger;
    }

    /** Records state for the instance unless a call with a later ordinal already set it. */
    public synchronized void setMarkerState(int markerId, int instanceKey, int ordinal, int state) {
        int key = MarkerStore2.makeKey(markerId, instanceKey);
        long[] current = this.states.get(key);
        if (current == null) {
            this.states.put(key, new long[]{ordinal, state});
        } else if (ordinal >= current[0]) {
            current[0] = ordinal;
            current[1] = state;
        }
    }
}
