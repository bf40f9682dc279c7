package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Checks on the stories a story is built from. */
public final class StoryHierarchyUtil {
    private StoryHierarchyUtil() {
    }

    /** The story at the end of the chain of stories the given one shares: the one first posted. */
    public static GraphQLStory getRootStory(GraphQLStory story) {
        GraphQLStory root = story;
        while (root != null && root.getAttachedStory() != null && root.getAttachedStory() != root) {
            root = root.getAttachedStory();
        }
        return root;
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
