package app.livingroom;

/**
 * The app's last recorded lifecycle state (0 paused, 2 resumed, 4 destroyed, ...), as the activity
 * lifecycle dispatcher reports it. Markers record the state they ran in.
 */
public final class ListenerStateTracker {
    /** Listener calls handed out and not yet finished. */
    public final java.util.concurrent.atomic.AtomicInteger pendingCount = new java.util.concurrent.atomic.AtomicInteger();
    private volatile int state;
    private volatile long changedAt;

    public void recordState(int state) {
        this.state = state;
        this.changedAt = android.os.SystemClock.uptimeMillis();
    }

    public int getState() {
        return this.state;
    }

    public long getChangedAt() {
        return this.changedAt;
    }
}
