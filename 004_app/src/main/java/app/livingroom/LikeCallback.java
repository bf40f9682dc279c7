/*
 * Bundles the FeedbackActions and feedback props as the callback performReaction passes to
 * reactToFeedback.
 */
package app.livingroom;

public final class LikeCallback extends FailureHandler implements FetchCallback6 {
   public final FeedbackActions feedbackActions;
   public final FeedProps feedback;

   public LikeCallback(FeedbackActions feedbackActions, FeedProps feedback) {
      this.feedbackActions = feedbackActions;
      this.feedback = feedback;
   }
}
