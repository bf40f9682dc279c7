package app.livingroom;

/** Notified when a live event is replaced by an updated copy. */
public interface LiveEventListener {
    /**
     * Gets both the original instance and its replacement, so the receiver can find the old entry
     * and swap it.
     */
    void onEventUpdated(LiveEvent oldEvent, LiveEvent newEvent);
}
