package app.livingroom;

/**
 * The feed's fetches in flight: the one running now, the one at the head of the feed, and how
 * many stories are cached and not yet shown. Read and written under its lock.
 */
public final class FeedFetchTracker {
    public FeedFetchRequest activeRequest;
    public FeedFetchRequest headRequest;
    public int cachedStoryCount;

    public final synchronized FeedFetchRequest getActiveRequest() {
        return this.activeRequest;
    }
}
