package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * A story read from a cache, with the cache it came from: 0 feed unit cache, 1 GraphQL cache,
 * 2 memcache, 3 notifications cache, 4 story parcel, 5 story JSON.
 */
public final class CachedStoryResult {
    public final GraphQLStory story;
    public final int cacheSource;

    public CachedStoryResult(GraphQLStory story, int cacheSource) {
        this.story = story;
        this.cacheSource = cacheSource;
    }
}
