package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a story has content for its content part: a message or an attachment. */
public final class StoryEligibilityChecker {
    private StoryEligibilityChecker() {
    }

    public static boolean isEligibleStory(StoryAttachmentHolder holder) {
        if (holder == null || !(holder.model instanceof GraphQLStory)) {
            return false;
        }
        GraphQLStory story = (GraphQLStory) holder.model;
        return story.getMessage() != null || !story.getAttachments().isEmpty();
    }
}
