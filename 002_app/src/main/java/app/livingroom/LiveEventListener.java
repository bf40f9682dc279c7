package app.livingroom;

/** Notified when a live event is replaced by an updated copy. */
public interface LiveEventListener {
    /**
     * Gets both the original instance and its replacement, so the receiver can find the old entry
     * and swap it.
     */
    void onEventUpdated(LiveEvent oldEvent, LiveEvent newEvent);

    /** Drops what the listener holds once its owner stops listening; nothing by default. */
    default void release() {
    }
}
