/*
 * Receives live comment changes for the subscribed feedback: added comments, updated comments and
 * new comment counts.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public interface CommentListener {
    void onCommentAdded(GraphQLComment graphQLComment);

    void onCommentUpdated(GraphQLComment graphQLComment);

    void onCountChanged(int i);
}
