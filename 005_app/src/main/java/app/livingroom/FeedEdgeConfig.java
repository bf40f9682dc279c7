package app.livingroom;

/**
 * How edges the client makes are set up for the feed: whether they are ranked on the client,
 * whether the feed may reorder them, and whether their seen state is followed.
 */
public final class FeedEdgeConfig {
    public boolean clientRanking;
    public boolean reorderEnabled;
    public boolean seenTracked;

    public final boolean isReorderEnabled() {
        return this.reorderEnabled;
    }

    public final boolean isSeenTracked() {
        return this.seenTracked;
    }
}
