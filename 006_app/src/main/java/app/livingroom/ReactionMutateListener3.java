/*
 * Carries out a reaction picked on a video's feedback: it skips the unknown placeholder, logs
 * through the callback when the host has no feedback, and otherwise builds logging params and
 * hands the reaction to the ViewerReactionController. After that request, when the host holds a
 * story, it posts a PlayerReactionEvent on the host's event bus and, if a reaction view was
 * passed, rebinds that view to the new reaction. All state it reads lives on the host plugin given
 * to the constructor.
 */
package app.livingroom;

import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Shared host plugin; the listener keeps no state of its own and reads feedback, story, injector
 * and helpers from it on each call.
 */
public final class ReactionMutateListener3 implements ReactionMutateListener {
    public final ReactionsFeedbackBasePlugin host;

    public ReactionMutateListener3(ReactionsFeedbackBasePlugin host) {
        this.host = host;
    }

    @Override
    public final void onReactionMutate(View reactionView, FeedbackReaction reaction, FetchCallback6 fetchCallback, CommentReactionCallback callback) {
        // The unknown placeholder is only logged; no request, event or rebinding follows.
        if (reaction == FeedbackReaction.UNKNOWN_PLACEHOLDER) {
            CommentReactionCallback.logReaction(callback, "UNKNOWN_REACTION", "ReactionsFeedbackBasePlugin.ReactionMutateListener.onReactionMutate", null);
        } else {
            GraphQLFeedback feedback = ReactionsFeedbackBasePlugin.getFeedback(this.host);
            // Without feedback there is nothing to react to, so the callback logs the event and
            // the method stops.
            if (feedback == null) {
                callback.logEvent("ReactionsFeedbackBasePlugin.ReactionMutateListener.onReactionMutate");
            } else {
                // Logging params use a fixed source, a referrer from ConstantStrings, tracking
                // codes built from the host's story holder, and the fullscreen video player
                // surface.
                FeedbackLoggingParamsBuilder feedbackLoggingParamsBuilder = new FeedbackLoggingParamsBuilder();
                feedbackLoggingParamsBuilder.feedbackSource = "video";
                feedbackLoggingParamsBuilder.feedbackReferrer = ConstantStrings.getString(10);
                feedbackLoggingParamsBuilder.trackingCodes = ArrayNodeFactory.create(this.host.storyHolder);
                feedbackLoggingParamsBuilder.composerSourceSurface = ComposerSourceSurface.FULLSCREEN_VIDEO_PLAYER;
                FeedbackLoggingParams loggingParams = feedbackLoggingParamsBuilder.build();

                ((ViewerReactionController)ServiceLocator.get(1, 10528, this.host.injector)).reactToFeedbackWithAnalytics(feedback, reaction, loggingParams, callback, fetchCallback, null);

                // The event and the view rebinding need a story, so both are skipped when the
                // holder or its story is null.
                GraphQLStory story = null;

                if (this.host.storyHolder != null) {
                    story = (GraphQLStory)this.host.storyHolder.story;
                }

                if (story != null) {
                    ReactionsFeedbackBasePlugin plugin = this.host;
                    ((EventBus2)plugin.eventBus).post(new PlayerReactionEvent(feedback.getName3(), story.getId(), reaction, false));
                    // A null reaction view still gets the event; only the rebinding is skipped.
                    if (reactionView != null) {
                        plugin = this.host;
                        plugin.reactionsHelper.bindReaction(reactionView, story, reaction.id, true);
                    }
                }

            }
        }
    }
}
