package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

/** The feedback a flyout's params name: their own, else the parent's. */
public class CommentFeedbackHelper {
    public static GraphQLFeedback getFeedback(FeedbackParams feedbackParams) {
        if (feedbackParams == null) {
            return null;
        }
        return feedbackParams.feedback != null ? feedbackParams.feedback : feedbackParams.parentFeedback;
    }
}
