package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a story is pinned to the top of its profile or group. */
public final class PinnedStoryChecks {
    private PinnedStoryChecks() {
    }

    public static boolean isPinned(GraphQLStory story) {
        return story.isPinned();
    }
}
