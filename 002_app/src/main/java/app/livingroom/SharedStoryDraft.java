package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * A copy of a story made for sharing, kept as a draft under a random id.
 */
public final class SharedStoryDraft {
    public final String id;
    public final GraphQLStory story;

    public SharedStoryDraft(String id, GraphQLStory story) {
        this.id = id;
        this.story = story;
    }
}
