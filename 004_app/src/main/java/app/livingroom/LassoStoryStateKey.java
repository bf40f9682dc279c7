package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The key a feed keeps, for a story, whether its recommended short video was shown; a new state
 * says it wasn't.
 */
public final class LassoStoryStateKey implements ResultCacheKey {
    private final GraphQLStory story;

    public LassoStoryStateKey(GraphQLStory story) {
        this.story = story;
    }

    @Override
    public Object createValue() {
        return Boolean.FALSE;
    }

    @Override
    public Object key() {
        return "lasso_story:" + (this.story == null ? null : this.story.getCacheId());
    }
}
