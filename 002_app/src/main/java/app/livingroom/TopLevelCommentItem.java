/*
 * Comment item that adds no state of its own; FeedbackCommentItemFactory builds it with the
 * feedback cache id.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class TopLevelCommentItem extends CommentActionBase {
   public TopLevelCommentItem(GraphQLComment comment, String feedbackCacheId) {
      super(comment, feedbackCacheId);
   }
}
