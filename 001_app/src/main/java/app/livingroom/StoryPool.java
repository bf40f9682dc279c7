package app.livingroom;

/**
 * Pool of feed stories that loaders add to, poll from, invalidate and clear.
 */
public interface StoryPool extends MetadataHolder {
    public void addStory(FeedItemModel story);

    public FeedItemModel pollStory(PoolQuery query);

    public void removeStoryById(String storyId);

    public void invalidatePool();

    public int getPoolSize();

    public void clearPool();

    public void markStorySeen(String id);

    public int getMaxPoolSize();

    /** Refreshes the pool after the ranking of sourceId changed: the seen stories are dropped. */
    public default void refresh(String sourceId) {
        invalidatePool();
    }
}
