/*
 * Click listener of a story footer's message button. It hands the story holder and tracking code
 * to the share target. It then takes the seen logger from the service locator through the
 * controller's feed binder and logs message_button_clicked with the feedback id, the actor id, the
 * tracking code as surface and feed_ufi as entry point.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The message button of a story's footer: a tap sends the story to the host's share target and
 * logs the tap. Without a target the button does nothing.
 */
public final class MessageUfiDelegate implements View.OnClickListener {
    public final StoryUfiController controller;
    public final StoryAttachmentHolder storyHolder;
    public final String trackingCode;
    public final GraphQLStory story;
    public final FeedbackLoggingParamsBuilder loggingParams;
    public final MessageShareTarget shareTarget;

    public MessageUfiDelegate(StoryUfiController controller, StoryAttachmentHolder storyHolder, String trackingCode, GraphQLStory story, FeedbackLoggingParamsBuilder loggingParams, MessageShareTarget shareTarget) {
        this.controller = controller;
        this.storyHolder = storyHolder;
        this.trackingCode = trackingCode;
        this.story = story;
        this.loggingParams = loggingParams;
        this.shareTarget = shareTarget;
    }

    @Override
    public final void onClick(View view) {
        if (this.shareTarget == null) {
            return;
        }
        // Sending comes before logging, so a click is logged only after the story has been handed
        // to the target.
        this.shareTarget.sendStory(this.storyHolder, this.trackingCode);
        MessageSeenLogger logger = (MessageSeenLogger) ServiceLocator.get(11, 10228, this.controller.feedBinder);
        // A story without feedback passes a null feedback id, which logEvent records as an empty
        // string.
        MessageSeenLogger.logEvent(logger, this.story.getFeedback() == null ? null : this.story.getFeedback().getId(), MessageButtonHelper.getActorId(this.story), this.trackingCode, "feed_ufi", "message_button_clicked");
    }
}
