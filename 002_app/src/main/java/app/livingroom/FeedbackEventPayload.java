package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Base of the feedback events a session subscribes to: each carries the feedback it delivers.
 */
public abstract class FeedbackEventPayload {
    public final GraphQLFeedback feedback;

    public FeedbackEventPayload(GraphQLFeedback feedback) {
        this.feedback = feedback;
    }
}
