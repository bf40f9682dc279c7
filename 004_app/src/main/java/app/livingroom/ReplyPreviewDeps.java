/*
 * Immutable bundle used when a reply preview is clicked: CommentReplyComponent logs through
 * analyticsLogger, then gives navigator.notifyCommentUpdated this comment, the clicked reply and
 * this feedback.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class ReplyPreviewDeps {
   public final ActionLogger3 analyticsLogger;
   public final CommentEvent navigator;
   public final GraphQLComment comment;
   public final GraphQLFeedback feedback;

   public ReplyPreviewDeps(ActionLogger3 analyticsLogger, CommentEvent navigator, GraphQLComment comment, GraphQLFeedback feedback) {
      this.analyticsLogger = analyticsLogger;
      this.navigator = navigator;
      this.comment = comment;
      this.feedback = feedback;
   }
}
