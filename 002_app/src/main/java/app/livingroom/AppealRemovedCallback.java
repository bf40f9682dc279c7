/*
 * Callback for a comment appeal action raised from a CommentAppealDialogListener. Both outcomes
 * post a CommentReplyEvent carrying the comment handed back and the getName3 value of the
 * listener's feedback. Only success also shows a toast in the listener's context.
 */
package app.livingroom;

import android.widget.Toast;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;

public final class AppealRemovedCallback extends BaseCallback {
  public final CommentAppealDialogListener dialogListener;

  public AppealRemovedCallback(CommentAppealDialogListener commentAppealDialogListener) {
    this.dialogListener = commentAppealDialogListener;
  }

  @Override
  public final void onSuccess(Object obj) {
    GraphQLComment graphQLComment = (GraphQLComment) obj;
    CommentAppealDialogListener commentAppealDialogListener = this.dialogListener;
    ((EventBus11) ServiceLocator.getService(2, 25507, commentAppealDialogListener.controller.injector)).post(new CommentReplyEvent(graphQLComment, commentAppealDialogListener.feedback.getName3()));
    // A duration of 0 is Toast.LENGTH_SHORT, and the text comes from a string resource id.
    Toast.makeText(this.dialogListener.context, 2131822546, 0).show();
  }

  @Override
  public final void onFailure(Object obj, ServiceException serviceException) {
    GraphQLComment graphQLComment = (GraphQLComment) obj;
    CommentAppealDialogListener commentAppealDialogListener = this.dialogListener;
    ((EventBus11) ServiceLocator.getService(2, 25507, commentAppealDialogListener.controller.injector)).post(new CommentReplyEvent(graphQLComment, commentAppealDialogListener.feedback.getName3()));
  }
}
