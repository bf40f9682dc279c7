/*
 * Completion callback for the appeal request that AppealClickListener starts. Success and failure
 * behave the same: each posts a CommentReplyEvent on the event bus with the comment handed back
 * and the getName3 value of the listener's feedback. onFinish dismisses the progress dialog
 * obtained from the same injector.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;

public final class AppealListenerCallback extends BaseCallback {
  public final AppealClickListener clickListener;

  public AppealListenerCallback(AppealClickListener appealClickListener) {
    this.clickListener = appealClickListener;
  }

  @Override
  public final void onSuccess(Object obj) {
    GraphQLComment graphQLComment = (GraphQLComment) obj;
    AppealClickListener appealClickListener = this.clickListener;
    ((EventBus11) ServiceLocator.getService(2, 25507, appealClickListener.commentModerationController.injector)).post(new CommentReplyEvent(graphQLComment, appealClickListener.feedback.getName3()));
  }

  /**
   * Failure posts an event identical to the one for success, using whatever comment object the
   * request hands back.
   */
  @Override
  public final void onFailure(Object obj, ServiceException serviceException) {
    GraphQLComment graphQLComment = (GraphQLComment) obj;
    AppealClickListener appealClickListener = this.clickListener;
    ((EventBus11) ServiceLocator.getService(2, 25507, appealClickListener.commentModerationController.injector)).post(new CommentReplyEvent(graphQLComment, appealClickListener.feedback.getName3()));
  }

  /**
   * Dismissal does not depend on the comment argument.
   */
  @Override
  public final void onFinish(Object obj) {
    ((ProgressDialogHelper) ServiceLocator.getService(3, 25195, this.clickListener.commentModerationController.injector)).dismiss();
  }
}
