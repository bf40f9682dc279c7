package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether the viewer may hide a story from the surface it shows on. */
public final class HideStoryChecks {
    private HideStoryChecks() {
    }

    public static boolean isHideable(GraphQLStory story) {
        return story.isHideable();
    }
}
