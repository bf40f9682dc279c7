package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Follows one feed story for updates: the adapter whose collection the updates go into, the
 * story's id and cache key, and the last version of the story seen, for the consistency checks.
 */
public final class FeedUnitSubscriber {
    public final FeedAdapter adapter;
    public final String storyId;
    public final String cacheKey;
    public GraphQLStory previousStory;

    public FeedUnitSubscriber(FeedAdapter adapter, String storyId, String cacheKey) {
        this.adapter = adapter;
        this.storyId = storyId;
        this.cacheKey = cacheKey;
    }
}
