package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The key a story's ExpandState is kept under in its environment: one per story. */
public final class ExpandStateKey implements ResultCacheKey {
    private final String key;

    public ExpandStateKey(GraphQLStory story) {
        this.key = "expand_state:" + (story == null ? null : story.getOrderKey());
    }

    @Override
    public Object createValue() {
        return new ExpandState();
    }

    @Override
    public Object key() {
        return this.key;
    }
}
