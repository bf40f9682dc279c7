package app.livingroom;

/** Adds up the watch time of each video, apart from the player's own time-spent count, when enabled. */
public final class WatchTimeLogger {
    public final TimeSpentTracker timeSpentTracker = new TimeSpentTracker();
    public boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }
}
