package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/**
 * An event about one comment, posted for the feedback it belongs to under that feedback's cache
 * id.
 */
public abstract class CommentActionBase {
    public final GraphQLComment comment;
    public final String feedbackCacheId;

    public CommentActionBase(GraphQLComment comment, String feedbackCacheId) {
        this.comment = comment;
        this.feedbackCacheId = feedbackCacheId;
    }
}
