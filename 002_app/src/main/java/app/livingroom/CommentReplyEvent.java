package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when a comment changed (edited, hidden, appealed): the new comment, keyed by its feedback.
 */
public final class CommentReplyEvent extends CommentKeyedItem {
    public CommentReplyEvent(GraphQLComment comment, String key) {
        super(comment, key);
    }
}
