package app.livingroom;

/** Hears that a delayed broadcast's check went stale and the broadcast should be tried again. */
public interface BroadcastDelayListener {
    void onRetry();
}
