package app.livingroom;

/** When a live-with call's invitation arrived, in milliseconds since the epoch. */
public final class LiveWithCallTimer {
    public final long timestamp;

    public LiveWithCallTimer(long timestamp) {
        this.timestamp = timestamp;
    }
}
