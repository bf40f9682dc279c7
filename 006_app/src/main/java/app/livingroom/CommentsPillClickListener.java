/*
 * Handles a tap on the comments pill. It logs and flushes a funnel event, then opens the feedback
 * flyout for the story's feedback and logs an open-flyout analytics event.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLFeedbackReadLikelihood;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.facebook.ufiservices.flyout.params.PopoverParams;

public final class CommentsPillClickListener implements View.OnClickListener {
  
  public final ChannelStoryContext storyContext;

  public CommentsPillClickListener(ChannelStoryContext ctx) {
    this.storyContext = ctx;
  }

  @Override
  public final void onClick(View view) {
    // Logging happens before the story and feedback checks, so it runs even when no flyout opens.
    ChannelStoryContext context = this.storyContext;
    
    ((CommentLogger) ServiceLocator.getService(15, 17567, context.injector)).funnelLogger.logEvent(AnalyticsEvent5.COMMENTS_PILL_TAPPED, "funnel_logging_new_comments_pill_tapped");
    
    ((CommentLogger) ServiceLocator.getService(15, 17567, context.injector)).flush();
    
    GraphQLStory story = (GraphQLStory) this.storyContext.attachmentHolder.story;
    if (story != null) {
      GraphQLFeedback feedback = story.getFeedback();
      if (feedback != null) {
        FeedbackParamsBuilder builder = new FeedbackParamsBuilder();
        builder.feedback = feedback;
        // The feedback id and name are kept here because the analytics event below reuses them as
        // source and type.
        String sourceName = builder.cachedFeedbackId = feedback.getId();
        String feedbackType = builder.feedbackType = feedback.getName3();
        builder.feedbackVisible = StoryFeedbackHelper.isFeedbackVisible(feedback);
        FeedbackLoggingParamsBuilder loggingBuilder = new FeedbackLoggingParamsBuilder();
        loggingBuilder.feedbackSource = "video";
        loggingBuilder.trackingCodes = ArrayNodeFactory.create(this.storyContext.attachmentHolder);
        loggingBuilder.composerSourceSurface = ComposerSourceSurface.FULLSCREEN_VIDEO_PLAYER;
        builder.loggingParams = loggingBuilder.build();
        builder.isFromNotification = false;
        // The logger's latest comment, if any, supplies a fallback id that is passed to the
        // flyout; it is null when no comment has been recorded.
        GraphQLComment comment = ((CommentLogger) ServiceLocator.getService(15, 17567, context.injector)).latestComment;
        String fallbackId = comment == null ? null : comment.getFallbackId();
        FeedbackParams params = builder.build();
        ((FeedbackFlyoutLauncher) ServiceLocator.getService(7, 25263, context.injector)).show(context.getContext(), params, PopoverParams.DEFAULT_PARAMS, -1, GraphQLFeedbackReadLikelihood.UNSET, fallbackId);
        // The event uses the story id from the attachment holder, the same tracking codes as the
        // flyout, and "video_channel_feed" as its surface.
        AnalyticsEvent event = FlyoutEventFactory.createOpenFlyoutEvent(FeedItemUtils.getStoryId(this.storyContext.attachmentHolder), null, sourceName, feedbackType, ArrayNodeFactory.create(this.storyContext.attachmentHolder), "video_channel_feed");
        ((AnalyticsLogger4) ServiceLocator.getService(5, 33633, context.injector)).log(event);
      }
    }
  }
}
