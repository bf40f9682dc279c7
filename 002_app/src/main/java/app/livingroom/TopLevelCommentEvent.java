/*
 * Event that carries a top-level live comment and its feedback id, posted by
 * CommentPrivacyRunnable.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class TopLevelCommentEvent extends CommentKeyedItem {
    public TopLevelCommentEvent(GraphQLComment graphQLComment, String str) {
        super(graphQLComment, str);
    }
}
