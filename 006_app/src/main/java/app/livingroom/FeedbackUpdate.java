package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/** Tells subscribers that the feedback with feedbackId changed, and what it is now. */
public final class FeedbackUpdate implements Event {
    public final String feedbackId;
    public final GraphQLFeedback feedback;

    public FeedbackUpdate(String feedbackId, GraphQLFeedback feedback) {
        this.feedbackId = feedbackId;
        this.feedback = feedback;
    }
}
