package app.livingroom;

/** The receiver a broadcast was delivered to, as its callbacks see it. */
public interface PendingResult2 {
    /** Whether the broadcast is the sticky one replayed at registration, not a new one. */
    boolean isInitialStickyBroadcast();
}
