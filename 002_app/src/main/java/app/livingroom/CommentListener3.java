/*
 * Receives each comment that CommentUpdateCallback broadcasts to the listeners in
 * ListenerRegistry3.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public interface CommentListener3 {
    void onCommentRemoved(GraphQLComment graphQLComment);
}
