/*
 * Handles a pick from the dialog for a comment under approval. Index 0 sends an approve mutation
 * for the comment along with an author-profile copy that has one boolean field set to true. Index
 * 1 deletes the comment through CommentModerationController, and other indices do nothing.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class CommentAppealDialogListener implements DialogInterface.OnClickListener {
   public final GraphQLComment comment;
   public final GraphQLFeedback feedback;
   public final Context context;
   public final CommentModerationController controller;

   public CommentAppealDialogListener(CommentModerationController controller, GraphQLComment comment, GraphQLFeedback feedback, Context context) {
      this.controller = controller;
      this.comment = comment;
      this.feedback = feedback;
      this.context = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(which) {
      case 0:
         CommentMutationHelper mutationHelper = (CommentMutationHelper)ServiceLocator.getService(1, 17563, this.controller.injector);
         GraphQLComment targetComment = this.comment;
         AppealRemovedCallback callback = new AppealRemovedCallback(this);
         CommentApprovalsApproveMutation mutation = new CommentApprovalsApproveMutation();
         GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(60);
         // Only the comment's AHx id goes on the input.
         input.A0G(targetComment.AHx(), 40);
         ((GraphQLQuery2)mutation).setParam("input", input);
         // The copy starts from getAuthorProfile, whereas the appeal path in
         // CommentAdminActionListener starts from AHi.
         GQLTypeModelMBuilderShape0S0000000 authorBuilder = GQLTypeModelMBuilderShape0S0000000.fromTree(targetComment.getAuthorProfile(), 1);
         authorBuilder.A2a(true, 9);
         GQLTypeModelWTreeShape1S0000000 optimisticAuthor = authorBuilder.A1B(6);
         CommentMutationHelper.execute(mutationHelper, GraphQLRequest.build(mutation), targetComment, optimisticAuthor, callback);
         break;
      case 1:
         // APPROVAL_MENU_DELETE marks this delete as coming from this dialog; the other delete
         // paths log MENU_DELETE.
         DeleteCommentLogger delegate = ((DeleteLoggerFactory)ServiceLocator.getService(6, 8913, this.controller.injector)).create(VisibilityState2.APPROVAL_MENU_DELETE);
         CommentModerationController.deleteComment(this.controller, this.comment, this.feedback, delegate);
      }

   }
}
