package app.livingroom;

/**
 * Told when the state a PlayerStateTracker follows may have changed.
 */
public interface TrackerStateListener {
    void onStateChanged(PlayerStateTracker tracker);
}
