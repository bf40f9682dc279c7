package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Checks on the stories a story is built from. */
public final class StoryHierarchyUtil {
    private StoryHierarchyUtil() {
    }

    /** Whether the story, or the story it shares, has text of its own. */
    public static boolean hasStoryText(GraphQLStory story) {
        if (story == null) {
            return false;
        }
        if (story.getMessage() != null) {
            return true;
        }
        GraphQLStory shared = story.getSharedStory();
        return shared != null && shared.getMessage() != null;
    }
}
