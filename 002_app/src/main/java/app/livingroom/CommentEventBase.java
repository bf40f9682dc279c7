/*
 * Event that CommentFeedbackCallback.onSuccess posts on the event bus, carrying the comment, a
 * feedback string and the logger.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentEventBase extends CommentActionBase {
    public final DeleteCommentLogger delegate;

    public CommentEventBase(GraphQLComment comment, String response, DeleteCommentLogger delegate) {
        super(comment, response);
        this.delegate = delegate;
    }
}
