package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted on the feedback bus when a comment was edited. It carries the edited comment and the
 * feedback id.
 */
public final class CommentEditEvent extends CommentActionBase {
    public CommentEditEvent(GraphQLComment comment, String feedbackId) {
        super(comment, feedbackId);
    }
}
