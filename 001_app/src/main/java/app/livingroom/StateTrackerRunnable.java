package app.livingroom;

/**
 * Tells the tracker's listener, on the tracker's handler, that the state may have changed.
 */
public final class StateTrackerRunnable implements Runnable {
    public final PlayerStateTracker tracker;

    public StateTrackerRunnable(PlayerStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        this.tracker.listener.onStateChanged(this.tracker);
    }
}
