package app.livingroom;

/** Tracks the state of the broadcast session under way; reset when the composer lets it go. */
public class BroadcastSessionTracker {
    public BroadcastState state = new BroadcastState();

    public void reset() {
        this.state = new BroadcastState();
    }
}
