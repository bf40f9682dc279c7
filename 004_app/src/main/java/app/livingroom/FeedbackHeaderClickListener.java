/*
 * Handles a tap on the header's like button; bindFeedback creates one per bind with the header and
 * that bind's props. It gets a reaction logger first, then takes one of three paths. It logs a
 * NULL_LISTENER failure when the header has no FeedbackActions, or logs a click on the share URL
 * of the story's attachment when the header can like the story. Otherwise it picks a reaction and
 * sends it through FeedbackActions.
 */
package app.livingroom;

import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

public final class FeedbackHeaderClickListener implements View.OnClickListener {
   public final FeedbackHeaderView headerView;
   public final FeedProps feedbackStory;

   public FeedbackHeaderClickListener(FeedbackHeaderView headerView, FeedProps feedbackStory) {
      this.headerView = headerView;
      this.feedbackStory = feedbackStory;
   }

   @Override
   public final void onClick(View view) {
      CommentReactionCallback reactionCallback = ((FeedbackLoggerProvider)ServiceLocator.getService(11, 9882, this.headerView.injector)).createLogger("FeedbackHeaderView.maybeShowLikeButton");
      if(this.headerView.listener == null) {
         CommentReactionCallback.logFailure(reactionCallback, "NULL_LISTENER", "FeedbackHeaderView.OnClickListener.onClick", (Throwable)null);
      } else if(this.headerView.canLikeStory(this.headerView.story)) {
         // Only the share-click path starts the logger here.
         reactionCallback.logger.start();
         FeedbackActions actions = this.headerView.listener;
         FeedProps storyProps = this.feedbackStory;
         FeedProps parentProps = storyProps.parent;
         GraphQLStory parentStory = (GraphQLStory)parentProps.payload;
         // Rebuilds the props around the parent story's attachment so the share URL and tracking
         // codes come from it; the props must have a parent here.
         storyProps = parentProps.withChild(StoryAttachmentFinder.getAttachment(parentStory));
         String shareUrl = actions.storyHelper.getShareUrl(storyProps);
         // With no share URL the tap logs nothing.
         if(shareUrl != null) {
            actions.feedbackLogger.logClick(view, shareUrl, ArrayNodeFactory.create(storyProps), (String)null, "BUY_SELL_GROUP_MALL", true, true);
         }
      } else {
         FeedbackReaction reaction;
         // Zero comments picks the reaction getReaction(1) returns; any other count sends
         // NONE_PLACEHOLDER and so skips the sound below.
         if(((GraphQLFeedback)this.feedbackStory.payload).getCommentCount() == 0) {
            reaction = ((DrawableLoader)ServiceLocator.getService(3, 25336, this.headerView.injector)).getReaction(1);
         } else {
            reaction = FeedbackReaction.NONE_PLACEHOLDER;
         }

         if(reaction != FeedbackReaction.NONE_PLACEHOLDER) {
            ((CountdownPresenter)ServiceLocator.getService(10, 33347, this.headerView.injector)).playSound("like_main");
         }

         FeedbackHeaderView view2 = this.headerView;
         FeedbackLoggingParams params = view2.loggingParams;
         // Params with tracking codes are passed through; otherwise performCommentReaction builds
         // its own comment-flyout params.
         if(params != null && params.trackingCodes != null) {
            view2.listener.performReaction(this.feedbackStory, params, reaction, reactionCallback);
         } else {
            view2.listener.performCommentReaction(this.feedbackStory, reaction, reactionCallback);
         }
      }
   }
}
