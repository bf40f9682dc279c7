package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The key of a story's seen state; the state starts unseen. */
public final class SeenStateKey implements ResultCacheKey {
    public final GraphQLStory story;
    public final Integer kind;

    public SeenStateKey(GraphQLStory story, Integer kind) {
        this.story = story;
        this.kind = kind;
    }

    @Override
    public Object createValue() {
        return new SeenState(kind);
    }

    @Override
    public Object key() {
        return getClass().getName() + kind + StoryIdHelper.getStoryId(story);
    }
}
