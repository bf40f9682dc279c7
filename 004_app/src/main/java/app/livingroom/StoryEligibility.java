package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a story's actor is the one its header stands for: a story with actors, a shared story only when allowed. */
public final class StoryEligibility {
    private StoryEligibility() {
    }

    public static boolean isEligible(GraphQLStory story, boolean allowShared) {
        return story != null && !story.getActors().isEmpty() && (allowShared || story.getSharedStory() == null);
    }
}
