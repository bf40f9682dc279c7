package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The key a feed keeps a story's see-first state under; a new state starts not highlighted. */
public final class SeeFirstStateKey implements ResultCacheKey {
    private final GraphQLStory story;

    public SeeFirstStateKey(GraphQLStory story) {
        this.story = story;
    }

    @Override
    public Object createValue() {
        return new StoryAnnotation(false);
    }

    @Override
    public Object key() {
        return "see_first:" + (this.story == null ? null : this.story.getCacheId());
    }
}
