package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

/** A feedback rebuilt by a comment mutation, with the comment that was added or removed. */
public final class CommentMutationResult {
    public final GraphQLFeedback feedback;
    public final GraphQLComment comment;

    public CommentMutationResult(GraphQLFeedback feedback, GraphQLComment comment) {
        this.feedback = feedback;
        this.comment = comment;
    }
}
