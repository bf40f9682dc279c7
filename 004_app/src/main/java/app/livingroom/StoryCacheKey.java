package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The key a feed keeps a multilingual story's chosen language and text under; a new one holds neither. */
public final class StoryCacheKey implements ResultCacheKey {
    private final GraphQLStory story;

    public StoryCacheKey(GraphQLStory story) {
        this.story = story;
    }

    @Override
    public Object createValue() {
        return new CommentBodyHolder();
    }

    @Override
    public Object key() {
        return "multilingual_story:" + (this.story == null ? null : this.story.getCacheId());
    }
}
