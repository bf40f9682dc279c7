package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.google.common.base.Function;

/**
 * The comment a view shows, and what to do when an event about it arrives: the callback gets the
 * comment as it now is, or null when it was cleared.
 */
public final class CommentFeedbackState {
    public GraphQLComment comment;
    public final Function<GraphQLComment, ?> callback;

    public CommentFeedbackState(GraphQLComment comment, Function<GraphQLComment, ?> callback) {
        this.comment = comment;
        this.callback = callback;
    }
}
