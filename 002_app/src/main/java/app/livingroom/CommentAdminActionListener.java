/*
 * Handles a pick from a comment's moderation dialog. Index 0 builds an appeal mutation for the
 * comment and runs it through CommentMutationHelper with an updated model copy and a snackbar
 * callback. Index 1 opens a second dialog whose positive button hands the comment to
 * AppealClickListener, and index 2 deletes the comment via CommentModerationController. Every
 * service comes from the controller's injector through ServiceLocator.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLCommentApprovalsAppealState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class CommentAdminActionListener implements DialogInterface.OnClickListener {
   public final CommentModerationController controller;
   public final Context context;
   public final GraphQLComment comment;
   public final GraphQLFeedback feedback;
   public final View view;

   public CommentAdminActionListener(CommentModerationController controller, GraphQLComment comment, GraphQLFeedback feedback, View view, Context context) {
      this.controller = controller;
      this.comment = comment;
      this.feedback = feedback;
      this.view = view;
      this.context = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // which is the index of the tapped item; any value other than 0, 1 or 2 leaves the switch
      // without doing anything.
      switch(which) {
      case 0:
         CommentMutationHelper mutationHelper = (CommentMutationHelper)ServiceLocator.getService(1, 17563, this.controller.injector);
         GraphQLComment targetComment = this.comment;
         AppealSnackbarCallback callback = new AppealSnackbarCallback(this);
         CommentApprovalsAppealMutation mutation = new CommentApprovalsAppealMutation();
         GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(59);
         // The comment's AHx id is the only value placed on the mutation input.
         input.A0G(targetComment.AHx(), 40);
         ((GraphQLQuery2)mutation).setParam("input", input);
         // A copy of the comment's AHi model, with its appeal-state enum set to A01, is sent along
         // with the request, so the helper holds the changed model next to the mutation.
         GQLTypeModelMBuilderShape0S0000000 authorBuilder = GQLTypeModelMBuilderShape0S0000000.A0F(targetComment.AHi(), 1);
         ((ModelBuilder)authorBuilder).setEnum(1292645648, GraphQLCommentApprovalsAppealState.A01);
         GQLTypeModelWTreeShape1S0000000 optimisticAuthor = authorBuilder.A1B(6);
         CommentMutationHelper.execute(mutationHelper, GraphQLRequest.build(mutation), targetComment, optimisticAuthor, callback);
         break;
      case 1:
         CommentModerationController moderationController = this.controller;
         Context dialogContext = this.context;
         GraphQLComment appealedComment = this.comment;
         GraphQLFeedback appealedFeedback = this.feedback;
         AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(dialogContext);
         dialogBuilder.setTitle(dialogContext.getResources().getString(2131822556));
         // The message string is filled with one field read from the comment's AHi model.
         dialogBuilder.setMessage(dialogContext.getResources().getString(2131822554, appealedComment.AHi().AJK(660)));
         dialogBuilder.setPositiveButton(dialogContext.getResources().getString(2131822555), new AppealClickListener(moderationController, appealedComment, appealedFeedback));
         dialogBuilder.setNegativeButton(dialogContext.getResources().getString(2131823564), null);
         dialogBuilder.show();
         break;
      case 2:
         // The logger is built with MENU_DELETE, the same state CommentConfirmClickListener uses,
         // while CommentAppealDialogListener uses APPROVAL_MENU_DELETE.
         DeleteCommentLogger delegate = ((DeleteLoggerFactory)ServiceLocator.getService(6, 8913, this.controller.injector)).create(VisibilityState2.MENU_DELETE);
         CommentModerationController.deleteComment(this.controller, this.comment, this.feedback, delegate);
      }

   }
}
