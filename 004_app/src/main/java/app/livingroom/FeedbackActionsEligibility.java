package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Whether a photos feed item offers feedback actions. */
public final class FeedbackActionsEligibility {
    private FeedbackActionsEligibility() {
    }

    /** The item has feedback the viewer can act on: it takes comments (can_viewer_comment). */
    public static boolean hasActions(HasStoryFields story) {
        GSTModelShape1S0000000 feedback = story == null ? null : story.getFeedback();
        return feedback != null && feedback.getBoolean("can_viewer_comment".hashCode());
    }
}
