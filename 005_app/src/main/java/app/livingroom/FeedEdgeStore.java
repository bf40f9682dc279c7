package app.livingroom;

/**
 * The fresh feed's edges by where they are: the stories shown, and those fetched but still
 * waiting to be shown. Both change under this store's lock.
 */
public final class FeedEdgeStore {
    public final FeedEdgeCache storyEdges = new FeedEdgeCache();
    public final FeedEdgeCache pendingEdges = new FeedEdgeCache();
}
