/*
 * Deletes a comment on any click: it ignores which button was pressed, builds a MENU_DELETE logger
 * from the controller's injector, and passes the comment and its feedback to
 * CommentModerationController.deleteComment.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class CommentConfirmClickListener implements DialogInterface.OnClickListener {
   public final CommentModerationController controller;
   public final GraphQLComment comment;
   public final GraphQLFeedback feedback;

   public CommentConfirmClickListener(CommentModerationController controller, GraphQLComment comment, GraphQLFeedback feedback) {
      this.controller = controller;
      this.comment = comment;
      this.feedback = feedback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Because which is ignored, attaching this listener to a dismissing button would delete the
      // comment as well.
      DeleteCommentLogger delegate = ((DeleteLoggerFactory)ServiceLocator.getService(6, 8913, this.controller.injector)).create(VisibilityState2.MENU_DELETE);
      CommentModerationController.deleteComment(this.controller, this.comment, this.feedback, delegate);
   }
}
