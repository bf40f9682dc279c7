package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Applies the reaction picked in an attachment's reactions dock to the story's feedback, logged
 * with the attachment's tracking codes under the module the event bus is in.
 */
public final class ReactionsDockDataSource implements ReactionMutateListener {
    public final ViewerReactionController reactionController;
    public final GraphQLFeedback feedback;
    public final FeedProps storyProps;
    public final ArrayNode trackingCodes;
    public final FeedProps2 environment;
    public final EventBus5 eventBus;

    public ReactionsDockDataSource(ViewerReactionController reactionController, GraphQLFeedback feedback, FeedProps storyProps, ArrayNode trackingCodes, FeedProps2 environment, EventBus5 eventBus) {
        this.reactionController = reactionController;
        this.feedback = feedback;
        this.storyProps = storyProps;
        this.trackingCodes = trackingCodes;
        this.environment = environment;
        this.eventBus = eventBus;
    }

    @Override
    public final void onReactionMutate(View view, FeedbackReaction reaction, FetchCallback6 fetchCallback, CommentReactionCallback callback) {
        // A placeholder reaction or a story without feedback has nothing to react to.
        if (reaction == FeedbackReaction.UNKNOWN_PLACEHOLDER || this.feedback == null) {
            CommentReactionCallback.fail(callback, "UNKNOWN_REACTION", "ReactionsDockDataSource.onReactionMutate", null);
            return;
        }
        FeedbackLoggingParamsBuilder params = new FeedbackLoggingParamsBuilder();
        params.trackingCodes = this.trackingCodes;
        params.feedbackSource = "newsfeed_story_attachment";
        params.nectarModule = this.eventBus.currentModule;
        this.reactionController.reactToFeedback(this.feedback, reaction, params.build(), callback, fetchCallback);
    }
}
