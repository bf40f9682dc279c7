package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The key a feed keeps a story's translation state under; a new one holds no translation. */
public final class StoryTranslationKey implements ResultCacheKey {
    private final GraphQLStory story;

    public StoryTranslationKey(GraphQLStory story) {
        this.story = story;
    }

    @Override
    public Object createValue() {
        return new StoryTranslationState();
    }

    @Override
    public Object key() {
        return "story_translation:" + (this.story == null ? null : this.story.getCacheId());
    }
}
