package app.livingroom;

/**
 * Ties a feed's collection manager back to the feed it loads, so that the manager can reach the
 * feed's cache listeners and have the feed load again when every fetched edge was held back.
 */
public final class FeedCacheListener {
    public final FeedProvider target;

    public FeedCacheListener(FeedProvider target) {
        this.target = target;
    }

    /** Has the feed load again from its start. */
    public final void invalidate() {
        this.target.restartScheduled = true;
        this.target.log("cache invalidated: no edge of the batch could be shown");
    }
}
