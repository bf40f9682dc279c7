package app.livingroom;

/**
 * The state the feed's load is in, as a number, with the event that brought it there. A
 * transition to the state the load is already in does nothing.
 */
public final class FeedStateTracker {
    public int state;
    public String lastEvent;

    /**
     * Moves the load to toState for event; true when it moved. logged and forced are kept for the
     * callers that pass them, and the extras name what the transition carries.
     */
    public static boolean tryTransition(FeedStateTracker tracker, int toState, String event, boolean logged, boolean forced, Object extra, Object extra2) {
        synchronized (tracker) {
            if (tracker.state == toState && !forced) {
                return false;
            }
            tracker.state = toState;
            tracker.lastEvent = event;
            return true;
        }
    }

    public final synchronized void setState(int state) {
        this.state = state;
    }
}
