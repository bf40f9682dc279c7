package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a story in the story gallery survey is one the survey asks about: a top-level story with feedback. */
public final class StoryGallerySurveyChecker {
    private StoryGallerySurveyChecker() {
    }

    public static boolean isGallerySurvey(StoryAttachmentHolder holder) {
        return holder != null && holder.parent == null && holder.model instanceof GraphQLStory
                && ((GraphQLStory) holder.model).getFeedback() != null;
    }
}
