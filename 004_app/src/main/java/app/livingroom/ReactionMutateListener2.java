/*
 * Forwards a reaction picked on the header's like button to the header's FeedbackActions;
 * bindFeedback installs one per bind. Without a listener it logs a NULL_LISTENER failure and sends
 * nothing. Logging params with tracking codes go to performReaction, and anything else goes to
 * performCommentReaction.
 */
package app.livingroom;

import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

public final class ReactionMutateListener2 implements ReactionMutateListener {
   public final FeedbackHeaderView headerView;
   public final FeedProps feedbackStory;

   public ReactionMutateListener2(FeedbackHeaderView headerView, FeedProps feedbackStory) {
      this.headerView = headerView;
      this.feedbackStory = feedbackStory;
   }

   @Override
   public final void onReactionMutate(View view, FeedbackReaction reaction, FetchCallback6 fetchCallback, CommentReactionCallback reactionCallback) {
      FeedbackHeaderView header = this.headerView;
      if(header.listener == null) {
         CommentReactionCallback.logFailure(reactionCallback, "NULL_LISTENER", "FeedbackHeaderView.ReactionMutateListener.onReactionMutate", (Throwable)null);
      } else {
         FeedbackLoggingParams params = header.loggingParams;
         // Same routing as the tap handler, so a pick and a tap on one header send the same kind
         // of request.
         if(params != null && params.trackingCodes != null) {
            this.headerView.listener.performReaction(this.feedbackStory, params, reaction, reactionCallback);
         } else {
            this.headerView.listener.performCommentReaction(this.feedbackStory, reaction, reactionCallback);
         }

      }
   }
}
