/*
 * Comment item that adds no state of its own; FeedbackReplyItemFactory builds it with the feedback
 * cache id.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class ReplyCommentItem extends CommentActionBase {
   public ReplyCommentItem(GraphQLComment comment, String feedbackCacheId) {
      super(comment, feedbackCacheId);
   }
}
