package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The key a feed keeps a story's OpenStoryState under; a new state is not open. */
public final class OpenStoryKey implements ResultCacheKey {
    private final GraphQLStory story;

    public OpenStoryKey(GraphQLStory story) {
        this.story = story;
    }

    @Override
    public Object createValue() {
        return new OpenStoryState();
    }

    @Override
    public Object key() {
        return "open_story:" + (this.story == null ? null : this.story.getCacheId());
    }
}
