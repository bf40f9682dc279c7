/*
 * Bundles the FeedbackActions and feedback props as the callback performCommentReaction passes to
 * reactToFeedback.
 */
package app.livingroom;

public final class CommentCallback extends FailureHandler implements FetchCallback6 {
   public final FeedbackActions feedbackActions;
   public final FeedProps feedback;

   public CommentCallback(FeedbackActions feedbackActions, FeedProps feedback) {
      this.feedbackActions = feedbackActions;
      this.feedback = feedback;
   }
}
