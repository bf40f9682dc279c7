package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.EnumMap;

/**
 * The key of a story's footer button states in its host's value store: one map per story per host
 * session, made empty on first use.
 */
public final class StoryUfiCacheKey implements ResultCacheKey {
    private final String cacheKey;

    public StoryUfiCacheKey(GraphQLStory story, String variant, HostSession session) {
        // Prefixing the class keeps these keys apart from other key types built from the same ids.
        this.cacheKey = getClass() + StoryIdHelper.getStoryId(story) + variant + session;
    }

    @Override
    public final Object key() {
        return this.cacheKey;
    }

    @Override
    public final Object createValue() {
        return new EnumMap(ReactionAction.class);
    }
}
