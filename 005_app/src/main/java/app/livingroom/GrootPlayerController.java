package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.lang.ref.WeakReference;

/**
 * Controls a video played through a Groot player: once the video is displayed it plays it when
 * the autoplay checker allows, from the start offset. The host's state listener is held weakly.
 */
public final class GrootPlayerController extends VideoControllerBase {
    public final APAProviderShape0S0000000 controllerProvider;
    public final PlaybackEligibilityChecker autoplayManager;
    public final VideoCallbacks displayedInfo;
    public final PlayerOrigin playerOrigin;
    public final PlayerType playerType;
    /** Whether the player is kept when the video leaves the screen. */
    public final boolean keepPlayer;
    public final TextureViewProvider textureViewProvider;
    public final int warmupWatermarkMs;
    public WeakReference<PlayerStateListener> stateListener;
    public int startOffset;

    public GrootPlayerController(APAProviderShape0S0000000 controllerProvider, String videoId, GrootPlayer player,
            PlaybackEligibilityChecker autoplayManager, VideoCallbacks displayedInfo, PlayerOrigin playerOrigin, PlayerType playerType,
            boolean keepPlayer, TextureViewProvider textureViewProvider, int warmupWatermarkMs) {
        super(videoId);
        this.controllerProvider = controllerProvider;
        this.player = player;
        this.autoplayManager = autoplayManager;
        this.displayedInfo = displayedInfo;
        this.playerOrigin = playerOrigin;
        this.playerType = playerType;
        this.keepPlayer = keepPlayer;
        this.textureViewProvider = textureViewProvider;
        this.warmupWatermarkMs = warmupWatermarkMs;
    }

    @Override
    public void onDisplayed(Object view) {
        bind(view, PlayReason.BY_AUTOPLAY);
        GrootPlayer groot = this.player;
        if (groot == null || autoplayManager != null && !autoplayManager.shouldAutoplay()) {
            return;
        }
        if (startOffset > 0) {
            groot.seekTo(startOffset, PlayReason.BY_AUTOPLAY);
        }
        groot.play(PlayReason.BY_AUTOPLAY);
    }
}
