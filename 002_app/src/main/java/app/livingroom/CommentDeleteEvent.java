package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted on the feedback bus when a comment was deleted. It carries the comment, the feedback id
 * and the logger of the delete.
 */
public final class CommentDeleteEvent extends CommentActionBase {
    public final DeleteCommentLogger logger;

    public CommentDeleteEvent(GraphQLComment comment, String feedbackId, DeleteCommentLogger logger) {
        super(comment, feedbackId);
        this.logger = logger;
    }
}
