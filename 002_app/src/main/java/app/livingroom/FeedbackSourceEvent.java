/*
 * Event that carries updated feedback and an optional comment order, which FeedbackUpdateConsumer
 * merges into the session's feedback.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackSourceEvent extends FeedbackEventPayload {
    public final CommentOrder commentOrder;

    public FeedbackSourceEvent(GraphQLFeedback graphQLFeedback, CommentOrder commentOrder) {
        super(graphQLFeedback);
        this.commentOrder = commentOrder;
    }
}
