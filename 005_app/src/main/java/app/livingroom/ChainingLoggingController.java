/*
 * Logs a video-chaining impression for the social player and keeps a set of video ids that need no
 * further impression. onLoad logs at once when the load is a continuation. Otherwise, onLoad marks
 * every id the replay store returns for the video as already handled. onReload logs only for an id
 * not yet in the set; when the story itself changed and is chainable, it also passes a
 * chained-story request to the logger from chainProvider. onUnload empties the set, so the next
 * session starts with nothing marked.
 */
package app.livingroom;

import android.content.Context;

import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.HashSet;
import java.util.Set;

public final class ChainingLoggingController extends SocialPlayerController {
    private final ReplayContentStore replayContentStore;
    private final VideoEventLogger logger;
    public final ManagedProvider chainProvider;
    /**
     * Video ids already logged or seeded from the replay store; an id in here makes onReload do
     * nothing until onUnload clears the set.
     */
    private final Set loggedStoryIds;

    public ChainingLoggingController(Context context, ReplayContentStore replayContentStore,
            VideoEventLogger logger, ManagedProvider chainProvider) {
        super(context);
        this.replayContentStore = replayContentStore;
        this.logger = logger;
        this.chainProvider = chainProvider;
        this.loggedStoryIds = new HashSet();
    }

    /**
     * Reads the tracking codes, video id, origin and sponsored flag from the controller's current
     * params rather than from any passed state. It logs them under the social player type, then
     * adds that video id to the set so later reloads onto it are skipped.
     */
    private void logChainedStory() {
        VideoEventLogger videoEventLogger = this.logger;

        ArrayNode feedbackParams = ((ContainerState) ((SocialPlayerController) this).getParams())
                .feedbackState.loggingParams.trackingCodes;

        String videoId = ((ContainerState) ((SocialPlayerController) this).getParams()).videoId;

        PlayerOrigin origin = ((ContainerState) ((SocialPlayerController) this).getParams())
                .playbackState.playerOrigin;

        ((SocialPlayerController) this).getParams();

        PlayerType playerType = PlayerType.SOCIAL_PLAYER;

        boolean hasSponsoredImpression = ((ContainerState) ((SocialPlayerController) this)
                .getParams()).story.hasSponsoredImpression();

        videoEventLogger.logVideoChainingImpression(
                feedbackParams, videoId, origin, playerType, hasSponsoredImpression);

        this.loggedStoryIds.add(((ContainerState) ((SocialPlayerController) this)
                .getParams()).videoId);
    }

    public final String getControllerName() {
        return "SocialPlayerChainingLoggingController";
    }

    public final void onUnload() {
        this.loggedStoryIds.clear();
    }

    public final void onLoad(Object state) {
        ContainerState containerState = (ContainerState) state;

        // A continuation logs without checking the set. A fresh load only seeds the set, so
        // reloads onto any replayed id log nothing.
        if (containerState.isContinuation) {
            this.logChainedStory();
        } else {
            Set<String> replayedContent =
                    this.replayContentStore.getContent(containerState.videoId);
            this.loggedStoryIds.addAll(replayedContent);
        }
    }

    public final void onReload(Object oldState, Object newState) {
        ContainerState oldContainerState = (ContainerState) oldState;
        ContainerState newContainerState = (ContainerState) newState;

        // Example: load video A, reload to B and B is logged and added; reload back to A or B and
        // nothing happens.
        if (!this.loggedStoryIds.contains(newContainerState.videoId)) {
            this.logChainedStory();

            // The chained-story request follows the impression, and only when the story changed
            // and FeedItemUtils accepts the current feed props as chainable.
            if (PlayerStateComparator.isStoryChanged(oldContainerState, newContainerState)) {
                FeedProps storyHolder =
                        ((ContainerState) ((SocialPlayerController) this).getParams())
                        .feedProps;
                if (FeedItemUtils.isChainable(storyHolder)) {
                    ChainedStoryRequest request = new ChainedStoryRequest(storyHolder);
                    ((ChainedLogger) this.chainProvider.get()).log(request, null, null);
                }
            }
        }
    }
}
