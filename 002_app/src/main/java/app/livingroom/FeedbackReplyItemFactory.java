/*
 * Wraps each comment in a ReplyCommentItem tagged with the held feedback's AI1 cache id, which is
 * read at every call rather than once.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackReplyItemFactory implements CommentItemFactory {
   public final GraphQLFeedback feedback;

   public FeedbackReplyItemFactory(GraphQLFeedback feedback) {
      this.feedback = feedback;
   }

   @Override
   public final CommentActionBase createItem(GraphQLComment comment) {
      return new ReplyCommentItem(comment, this.feedback.AI1());
   }
}
