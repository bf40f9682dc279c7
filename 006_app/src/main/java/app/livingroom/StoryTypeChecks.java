package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a feed unit is a plain story, the kind the story menu's own features apply to. */
public final class StoryTypeChecks {
    private StoryTypeChecks() {
    }

    public static boolean isSupportedType(GraphQLStory story) {
        return story != null && "Story".equals(story.getTypeName());
    }
}
