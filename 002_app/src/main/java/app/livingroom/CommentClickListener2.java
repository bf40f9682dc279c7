/*
 * Click handler that deletes a comment through the feedback presenter's actions delegate, logging
 * with a delete logger created for the FEED visibility state. Which feedback is passed depends on
 * the controller. For top-level feedback it is the comment's getFeedbackForLikes. Otherwise it is
 * the feedback of the comment it replies to.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentClickListener2 implements View.OnClickListener {
  public final GraphQLComment comment;
  public final ContextHolder9 holder;

  public CommentClickListener2(ContextHolder9 contextHolder9, GraphQLComment graphQLComment) {
    this.holder = contextHolder9;
    this.comment = graphQLComment;
  }

  @Override
  public final void onClick(View view) {
    DeleteCommentLogger logger = ((DeleteLoggerFactory) ServiceLocator.getService(49, 8913, this.holder.feedbackController.injector)).create(VisibilityState2.FEED);
    if (FeedbackController.isTopLevelFeedback(this.holder.feedbackController)) {
      CommentEvent commentActionsDelegate = this.holder.feedbackController.feedbackPresenter.actions;
      GraphQLComment graphQLComment = this.comment;
      commentActionsDelegate.deleteComment(graphQLComment, graphQLComment.getFeedbackForLikes(), null, logger);
      return;
    }
    CommentEvent commentActionsDelegate2 = this.holder.feedbackController.feedbackPresenter.actions;
    GraphQLComment graphQLComment2 = this.comment;
    // In this reply case getReplyToComment must not return null, or the call throws a
    // NullPointerException.
    commentActionsDelegate2.deleteComment(graphQLComment2, graphQLComment2.getReplyToComment().getFeedback(), null, logger);
  }
}
