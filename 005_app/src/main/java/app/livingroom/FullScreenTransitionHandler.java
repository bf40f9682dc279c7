/*
 * Callback run when a full-screen session reports a transition. It writes the auto-play and paused
 * flags into the shared checker and, when an inline player view is known, updates that player's
 * params to the reported position and playing state.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Preconditions;

public final class FullScreenTransitionHandler implements TransitionCallback {

    private final ActionHandler3 viewContext;
    private final PlaybackEligibilityChecker playbackState;
    private final VideoOnDisplayListener player;

    public FullScreenTransitionHandler(ActionHandler3 viewContext, PlaybackEligibilityChecker pPlaybackEligibilityChecker, VideoOnDisplayListener pVideoOnDisplayListener) {
        this.viewContext = viewContext;
        this.playbackState = pPlaybackEligibilityChecker;
        this.player = pVideoOnDisplayListener;
    }

    @Override
    public final void onTransition(PlayerState pState) {
        Context pContext = ((ActionCallback4) this.viewContext).getContext();
        FullScreenHost fullScreenHost = HostActivityResolver.resolveHost(pContext);
        // A missing full-screen host fails with NullPointerException before any state is written.
        Preconditions.checkNotNull(fullScreenHost);
        fullScreenHost.getBackPressHandler();
        boolean isPaused = pState.paused;
        this.playbackState.setPaused(pState.shouldAutoPlay, isPaused);
        if (this.player != null) {
            // Playing is passed as the inverse of paused, together with the live-rewound flag and
            // the default video definition.
            PlayerParamsUpdater.update(this.player.getRichVideoPlayer(), pState.positionMs, !isPaused, pState.liveRewound, VideoDefinition.DEFAULT, this.player.getRichVideoPlayer().getRichVideoPlayerParams());
        }
    }

}
