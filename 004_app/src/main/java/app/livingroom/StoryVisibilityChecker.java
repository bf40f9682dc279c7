package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether the people named in a story's reported comments are handled by the report's page: the story stands and is no ad. */
public final class StoryVisibilityChecker {
    private StoryVisibilityChecker() {
    }

    public static boolean isEligible(GraphQLStory story) {
        return story != null && story.getId() != null && !story.isSponsored();
    }
}
