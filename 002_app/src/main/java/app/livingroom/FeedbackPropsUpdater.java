package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/** Keeps a feedback screen's feedback at the one its props now carry. */
public final class FeedbackPropsUpdater {
    public final FeedbackController fragment;

    public FeedbackPropsUpdater(FeedbackController fragment) {
        this.fragment = fragment;
    }

    public final void update(FeedProps feedbackProps) {
        if (feedbackProps != null && feedbackProps.value instanceof GraphQLFeedback) {
            this.fragment.feedback = (GraphQLFeedback) feedbackProps.value;
        }
    }
}
