package app.livingroom;

/**
 * Keeps the live broadcast the lipsync overlay draws over, bound when the broadcast goes live.
 */
public final class BroadcastBinder {
    public BroadcastHost broadcast;

    public final void bindBroadcast(BroadcastHost broadcast) {
        this.broadcast = broadcast;
    }
}
