package app.livingroom;

/** Hears that a broadcast ran for the longest time it may. */
public interface BroadcastTimerListener {
    void onMaxTimeReached();
}
