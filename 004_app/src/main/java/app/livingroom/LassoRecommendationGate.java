package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Which stories may recommend a short video: those with a video attachment. The story chosen for
 * it is kept in the preferences under STORY_ID_PREF_KEY.
 */
public final class LassoRecommendationGate extends VideoSurveyTracker {
    public static final PrefKey2 STORY_ID_PREF_KEY = PrefKeyFactory.ROOT.extend("lasso/recommended_story_id");

    public final ScopeSnapshot injector;

    public LassoRecommendationGate(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final boolean isEligible(GraphQLStory story) {
        if (story == null || story.getAttachments() == null) {
            return false;
        }
        for (Object attachment : story.getAttachments()) {
            if (attachment instanceof GraphQLStoryAttachment && AttachmentStyleChecker.isVideo((GraphQLStoryAttachment) attachment)) {
                return true;
            }
        }
        return false;
    }
}
