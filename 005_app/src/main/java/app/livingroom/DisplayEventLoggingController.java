/*
 * Logs a display event when a social player session moves to a story whose video id it has not
 * seen yet. onLoad only marks the first video id as seen. onReload logs when the story changed and
 * the new id is unseen, then marks that id. onUnload clears the seen set. The session and logger
 * services are fetched from serviceHolder on each logged reload rather than kept in fields.
 */
package app.livingroom;

import android.content.Context;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DisplayEventLoggingController extends SocialPlayerController {
    public ScopeSnapshot serviceHolder;
    public final Set loggedStoryIds;
    public final OverlayController storyProvider;

    public DisplayEventLoggingController(InjectorContext injector, Context context,
            OverlayController storyProvider) {
        super(context);
        this.serviceHolder = new ScopeSnapshot(2, injector);
        this.loggedStoryIds = new HashSet();
        this.storyProvider = storyProvider;
    }

    public final String getControllerName() {
        return "SocialPlayerVideoDisplayEventLoggingController";
    }

    public final void onUnload() {
        this.loggedStoryIds.clear();
    }

    public final void onLoad(Object state) {
        ContainerState containerState = (ContainerState) state;

        // The first video is recorded as seen, and no display event is logged for it here.
        this.loggedStoryIds.add(containerState.videoId);
    }

    public final void onReload(Object oldState, Object newState) {
        ContainerState oldContainerState = (ContainerState) oldState;
        ContainerState newContainerState = (ContainerState) newState;

        // Both checks must pass: a reload that keeps the same story, or one that returns to an id
        // seen earlier, logs nothing. Example: load A, reload to B and B is logged; reload back to
        // A and nothing is logged.
        if (PlayerStateComparator.isStoryChanged(oldContainerState, newContainerState)) {
            if (!this.loggedStoryIds.contains(newContainerState.videoId)) {
                VideoCallbacks callbacks = new VideoCallbacks();
                LinkedHashSet replayedStoryIds =
                        this.storyProvider.getStories(newContainerState.feedProps);
                PlayerSession playerSession = (PlayerSession) ServiceLocator.getService(1,
                        61052, this.serviceHolder);
                VideoEventLogger videoEventLogger =
                        (VideoEventLogger) ServiceLocator.getService(0,
                                33096, this.serviceHolder);

                // Passes the stories storyProvider returns for the new feed props, the new state's
                // tracking codes, video id and origin, ELIGIBLE channel eligibility and the social
                // player type to PlayerOriginResolver.
                PlayerOriginResolver.resolve(callbacks,
                        replayedStoryIds,
                        playerSession,
                        videoEventLogger,
                        newContainerState.feedbackState.loggingParams.trackingCodes,
                        newContainerState.videoId,
                        newContainerState.playbackState.playerOrigin,
                        ChannelEligibility.ELIGIBLE,
                        newContainerState.story,
                        null,
                        PlayerType.SOCIAL_PLAYER);

                // The id is marked only after the resolver call returns.
                this.loggedStoryIds.add(newContainerState.videoId);
            }
        }
    }
}
