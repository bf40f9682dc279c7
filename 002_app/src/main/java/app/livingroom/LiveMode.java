package app.livingroom;

/** The ways a broadcast can go out. */
public enum LiveMode {
    LIVE_BROADCAST,
    OFFLINE_BROADCAST
}
