/*
 * Event holding a published comment and its feedback cache id;
 * PendingCommentPublishListener.onSuccess posts it.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentPublishedEvent extends CommentActionBase {
   public CommentPublishedEvent(GraphQLComment comment, String feedbackCacheId) {
      super(comment, feedbackCacheId);
   }
}
