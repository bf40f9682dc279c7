package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.collect.ImmutableList;

public class FeedbackViewBinder {

    /**
     * Binds a reactions footer to its feedback: the footer is shown, marked for the comments the
     * feedback already has, and the spring brings it fully in.
     */
    public static void bindView(ReactionsFooterView footerView, GraphQLFeedback feedback, FeedbackBinder binder, Spring spring, Object interactionLogger, DrawableLoader drawableLoader, int displayMode, ImmutableList topReactions) {
        footerView.setHasCachedComments(feedback.getCommentCount() > 0);
        footerView.setFooterVisibility(0);
        spring.setEndValue(1.0d);
    }
}
