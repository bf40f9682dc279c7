package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** A story's id, or null for no story. */
public final class StoryIdHelper {
    private StoryIdHelper() {
    }

    public static String getId(GraphQLStory story) {
        return story == null ? null : story.getId();
    }

    public static String getStoryId(GraphQLStory story) {
        return getId(story);
    }
}
