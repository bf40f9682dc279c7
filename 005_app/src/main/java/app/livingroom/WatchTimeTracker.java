package app.livingroom;

/** Adds up how long videos were watched and how many of their bytes were watched. */
public final class WatchTimeTracker {
    private long timeSpentMs;
    private long bytesWatched;

    public final synchronized void add(long timeSpentMs, long bytesWatched) {
        this.timeSpentMs += timeSpentMs;
        this.bytesWatched += bytesWatched;
    }

    /** The watch time so far, in ms. */
    public final synchronized long getTimeSpent() {
        return timeSpentMs;
    }

    public final synchronized long getBytesWatched() {
        return bytesWatched;
    }
}
