/*
 * Routes taps on a video's feedback bar by the ordinal of a ReactionAction. Ordinal 0 toggles the
 * reaction in place, 1 opens the reactions popup, 2 opens the comment dialog and 9 plays the
 * host's video; any other ordinal does nothing. The toggle sends the chosen reaction through the
 * host's mutate listener, updates the reactions view, then writes a rebuilt story back into the
 * host's storyHolder.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;

public final class ReactionsClickListener implements ViewClickListener {
    public final ReactionsFeedbackBasePlugin host;

    public ReactionsClickListener(ReactionsFeedbackBasePlugin host) {
        this.host = host;
    }

    public final void onReactionAction(View view, ReactionAction reactionAction) {
        ReactionsFeedbackBasePlugin reactionsPlugin;
        CommentReactionCallback logger;
        GraphQLFeedback feedback;
        switch (reactionAction.ordinal()) {
            case 0:
                // Toggles the like, anchored at the centre of the clicked view.
                view.getLocationOnScreen(this.host.location);
                int[] locCoords = this.host.location;
                locCoords[0] += (view.getWidth() >> 1);
                locCoords = this.host.location;
                locCoords[1] += (view.getHeight() >> 1);
                reactionsPlugin = this.host;
                FeedbackLoggerProvider loggerProvider = (FeedbackLoggerProvider)ServiceLocator.get(14, 9882, reactionsPlugin.injector);
                logger = loggerProvider.createCallback("ReactionsFeedbackBasePlugin.toggleLike");
                feedback = ReactionsFeedbackBasePlugin.getFeedback(reactionsPlugin);
                if (feedback == null) {
                    logger.logEvent("ReactionsFeedbackBasePlugin.toggleLike");
                } else {

                    // The comment count chooses the next reaction: zero picks the resolver's
                    // reaction 1, and any other count picks NONE_PLACEHOLDER.
                    FeedbackReaction nextReaction = (feedback.getCommentCount() == 0) ? reactionsPlugin.reactionResolver.getReaction(1) : FeedbackReaction.NONE_PLACEHOLDER;
                    // The sound plays only when the chosen reaction is the resolver's reaction 1.
                    if (nextReaction.equals(reactionsPlugin.reactionResolver.getReaction(1)))
                        ((CountdownPresenter) ServiceLocator.get(2, 33347, reactionsPlugin.injector)).playSound("like_main");

                    // The mutate listener sends the request and posts the event before the view is
                    // set to the same reaction, both using one logger.
                    reactionsPlugin.mutateListener.onReactionMutate(reactionsPlugin.reactionsView, nextReaction, null, logger);
                    reactionsPlugin.reactionsView.setReactionAndLog(nextReaction, true, logger);

                    // Copies the feedback with the new reaction's id written into int field 7,
                    // then copies the story with that feedback.
                    GQLTypeModelMBuilderShapeCommon feedbackBuilder = GQLTypeModelMBuilderShapeCommon.fromFeedback(feedback);
                    feedbackBuilder.setIntField(nextReaction.id, 7);
                    GraphQLFeedback updatedFeedback = feedbackBuilder.buildFeedback();

                    GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory((GraphQLStory) reactionsPlugin.storyHolder.story);
                    storyBuilder.setFeedback(updatedFeedback);

                    // The holder returned by storyUpdater replaces the host's holder, so later
                    // reads see the updated story.
                    reactionsPlugin.storyHolder = reactionsPlugin.storyUpdater.updateStory(storyBuilder.buildStory(), reactionsPlugin.storyHolder);
                }
                break;
            case 1:
                ReactionsFeedbackBasePlugin.showReactionsPopup(this.host, view, 3);
                return;
            case 2:
                ReactionsFeedbackBasePlugin.showCommentDialog(this.host, view);
                return;
            case 9:
                reactionsPlugin = this.host;
                VideoPlayerController videoPlayerController = ((VideoPlayerController)ServiceLocator.get(9, 18018, reactionsPlugin.injector));
                videoPlayerController.playVideo(reactionsPlugin.videoHolder.getId(), MediaType.Video);
                return;
            default:
        }
    }
}
