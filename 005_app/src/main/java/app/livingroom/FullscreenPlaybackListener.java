package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Keeps the inline player in step with the full-screen one it handed its video to: paused while
 * full screen plays, then moved to where full screen stopped, playing again unless full screen was
 * paused.
 */
public final class FullscreenPlaybackListener implements FullScreenListener2 {
    public final APAProviderShape0S0000000 providerFactory;
    public final RichVideoPlayer inlinePlayer;
    public final PlaybackEligibilityChecker playerConfig;
    public final RichVideoPlayerParams params;

    public FullscreenPlaybackListener(APAProviderShape0S0000000 providerFactory, RichVideoPlayer inlinePlayer, PlaybackEligibilityChecker playerConfig, RichVideoPlayerParams params) {
        this.providerFactory = providerFactory;
        this.inlinePlayer = inlinePlayer;
        this.playerConfig = playerConfig;
        this.params = params;
    }

    @Override
    public void onTransitionEnded(PlayReason playReason) {
        if (this.inlinePlayer != null) {
            this.inlinePlayer.pause(PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
        }
    }

    @Override
    public void onTransitionStarted(PlayReason playReason, PlayerState playerState) {
        if (this.playerConfig != null) {
            this.playerConfig.pendingOverride = false;
        }
        if (this.inlinePlayer == null || playerState == null) {
            return;
        }
        this.inlinePlayer.seekTo(playerState.positionMs, PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
        if (!playerState.paused) {
            this.inlinePlayer.play(PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
        }
    }
}
