/*
 * Event that carries a live comment and its feedback id; SubReplyRunnable posts it and
 * LiveCommentConsumer consumes it.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class SubReplyCommentEvent extends CommentKeyedItem {
    public SubReplyCommentEvent(GraphQLComment graphQLComment, String str) {
        super(graphQLComment, str);
    }
}
