/*
 * Hands a footer reaction to the ViewerReactionController found through the controller's
 * feedBinder, along with freshly built logging params and both callbacks it received. Invalid
 * input fails the comment callback with UNKNOWN_REACTION instead, and no mutation is sent.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Applies the reaction picked on a story's footer to the story's feedback, with the story's
 * logging params.
 */
public final class StoryReactionListener implements ReactionMutateListener {
    public final StoryUfiController controller;
    public final FeedProps storyProps;
    public final String trackingCode;
    public final GraphQLStory story;
    public final FeedbackLoggingParamsBuilder loggingParams;
    public final MessageShareTarget shareTarget;

    public StoryReactionListener(StoryUfiController controller, FeedProps storyProps, String trackingCode, GraphQLStory story, FeedbackLoggingParamsBuilder loggingParams, MessageShareTarget shareTarget) {
        this.controller = controller;
        this.storyProps = storyProps;
        this.trackingCode = trackingCode;
        this.story = story;
        this.loggingParams = loggingParams;
        this.shareTarget = shareTarget;
    }

    @Override
    public final void onReactionMutate(View view, FeedbackReaction reaction, FetchCallback6 fetchCallback, CommentReactionCallback callback) {
        // A null story counts as a story without feedback, so it takes the failure path below.
        GraphQLFeedback feedback = this.story == null ? null : this.story.getFeedback();
        // A placeholder reaction or a story without feedback has nothing to react to.
        if (reaction == FeedbackReaction.UNKNOWN_PLACEHOLDER || feedback == null) {
            // Only callback learns of the failure; fetchCallback is not invoked on this path.
            CommentReactionCallback.fail(callback, "UNKNOWN_REACTION", "StoryReactionListener.onReactionMutate", null);
            return;
        }
        ((ViewerReactionController) ServiceLocator.get(35, 10528, this.controller.feedBinder)).reactToFeedback(feedback, reaction, this.loggingParams.build(), callback, fetchCallback);
    }
}
