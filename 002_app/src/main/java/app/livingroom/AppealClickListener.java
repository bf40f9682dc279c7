/*
 * Submits an appeal for a comment when a dialog button is pressed. On click it builds a
 * CommentApprovalsSecureAccountMutation whose input carries the comment's getFallbackId value in
 * string field 40. It also prepares a tree seeded from the comment's author profile with the
 * appeal state set to PENDING, and passes both to CommentMutationHelper.execute. The outcome goes
 * to an AppealListenerCallback, which reaches the controller's injector and the feedback through
 * this listener's fields.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLCommentApprovalsAppealState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class AppealClickListener implements DialogInterface.OnClickListener {
  /**
   * The callback reads these fields later through its reference to this listener, so they must
   * stay set for the life of the request.
   */
  public final CommentModerationController commentModerationController;
  public final GraphQLComment comment;
  public final GraphQLFeedback feedback;

  public AppealClickListener(CommentModerationController commentModerationController, GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback) {
    this.commentModerationController = commentModerationController;
    this.comment = graphQLComment;
    this.feedback = graphQLFeedback;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The dialog and the button index are ignored, so any button that triggers this listener sends
    // the same request.
    CommentMutationHelper commentMutationHelper = (CommentMutationHelper) ServiceLocator.getService(1, 17563, this.commentModerationController.injector);
    GraphQLComment graphQLComment = this.comment;
    AppealListenerCallback callback = new AppealListenerCallback(this);
    CommentApprovalsSecureAccountMutation commentApprovalsSecureAccountMutation = new CommentApprovalsSecureAccountMutation();
    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(61);
    input.setStringField(graphQLComment.getFallbackId(), 40);
    ((GraphQLQuery2) commentApprovalsSecureAccountMutation).setParam("input", input);
    // Only the appeal state is set on the builder; the other fields come from the author profile
    // it was seeded from.
    GQLTypeModelMBuilderShape0S0000000 fromAuthorProfile = GQLTypeModelMBuilderShape0S0000000.fromTree(graphQLComment.getAuthorProfile(), 1);
    ((ModelBuilder)fromAuthorProfile).setField(1292645648, GraphQLCommentApprovalsAppealState.PENDING);
    GQLTypeModelWTreeShape1S0000000 tree = fromAuthorProfile.buildTree(6);
    CommentMutationHelper.execute(commentMutationHelper, GraphQLRequest.build(commentApprovalsSecureAccountMutation), graphQLComment, tree, callback);
  }
}
