package app.livingroom;

import android.util.SparseIntArray;

/**
 * Counts marker starts and ends per (marker, instance) key, and tags each with the lifecycle state
 * the app was in: track answers that state as the marker's tracking flags.
 */
public final class MarkerTracker {
    private final ListenerStateTracker stateTracker;
    private final SparseIntArray starts = new SparseIntArray();
    private final SparseIntArray ends = new SparseIntArray();

    public MarkerTracker(ListenerStateTracker stateTracker) {
        this.stateTracker = stateTracker;
    }

    /** eventType 1 is a start, 2 an end. */
    public static int track(MarkerTracker tracker, int markerId, int instanceKey, int eventType) {
        if (tracker == null) {
            return 0;
        }
        int key = MarkerStore2.makeKey(markerId, instanceKey);
        synchronized (tracker) {
            SparseIntArray counts = eventType == 1 ? tracker.starts : tracker.ends;
            counts.put(key, counts.get(key) + 1);
        }
        return tracker.stateTracker == null ? 0 : 1 << tracker.stateTracker.getState();
    }

    public synchronized int openCount(int markerId, int instanceKey) {
        int key = MarkerStore2.makeKey(markerId, instanceKey);
        return this.starts.get(key) - this.ends.get(key);
    }
}
