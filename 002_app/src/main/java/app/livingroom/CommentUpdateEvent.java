package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when a pending comment's publish state changes (updated, queued or removed). It carries
 * the comment and the feedback cache id.
 */
public final class CommentUpdateEvent extends CommentActionBase {
   public CommentUpdateEvent(GraphQLComment comment, String feedbackCacheId) {
      super(comment, feedbackCacheId);
   }
}
