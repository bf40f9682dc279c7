package app.livingroom;

import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

/** What a comment row's reaction, vote and reply controls ask of the comment environment. */
public interface CommentReactionHandler {
    void handleCommentAction(GraphQLComment comment, GraphQLFeedback feedback, FeedbackReaction reaction, CommentReactionCallback callback);

    void voteComment(GraphQLComment comment, GraphQLFeedback feedback, GraphQLCommentVoteReactionType voteType);

    void onCommentClick(GraphQLComment comment, GraphQLFeedback feedback);
}
