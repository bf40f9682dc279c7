/*
 * Wraps each comment in a TopLevelCommentItem tagged with the held feedback's AI1 cache id, which
 * is read at every call rather than once.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackCommentItemFactory implements CommentItemFactory {
   public final GraphQLFeedback feedback;

   public FeedbackCommentItemFactory(GraphQLFeedback feedback) {
      this.feedback = feedback;
   }

   @Override
   public final CommentActionBase createItem(GraphQLComment comment) {
      return new TopLevelCommentItem(comment, this.feedback.AI1());
   }
}
