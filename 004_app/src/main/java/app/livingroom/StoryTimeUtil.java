package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Checks on when a story was posted. */
public final class StoryTimeUtil {
    private StoryTimeUtil() {
    }

    /** Whether the story shows no time: one with no creation time. */
    public static boolean isTimeInfoHidden(GraphQLStory story) {
        return story == null || story.getCreationTime() <= 0;
    }
}
