/*
 * Runnable that sets the playback controller's volume to full. Then, if video params were given,
 * it asynchronously logs a video-paused event with the tracking codes, player type, play reason,
 * current position and origin. The play reason comes from the player's stats reference and falls
 * back to PlayReason.UNKNOWN when the stats or their reason are missing.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

public final class PlayerStartTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.FbGrootPlayer$1";
    public final VideoPlaybackController controller;
    public final VideoPlayerParams params;
    public final GrootPlayer player;

    public PlayerStartTask(GrootPlayer grootPlayer, VideoPlaybackController videoPlaybackController, VideoPlayerParams videoPlayerParams) {
        this.player = grootPlayer;
        this.controller = videoPlaybackController;
        this.params = videoPlayerParams;
    }

    @Override
    public final void run() {
        this.controller.setVolume(1.0f);
        PlayReason playReason = null;
        GrootPlayerState grootPlayerState = (GrootPlayerState) this.player.playerStatsRef.get();
        if (grootPlayerState != null) {
            playReason = grootPlayerState.playReason;
        }
        if (this.params != null) {
            // The position is the controller's playback position in milliseconds, cast to int.
            this.player.eventLogger.logVideoPausedAsync(this.params.trackingCodes, this.player.getPlayerType(), playReason != null ? playReason.value : PlayReason.UNKNOWN.value, (int) this.controller.player.getPlaybackPositionMs(), this.params.videoId, (PlayerOrigin) this.player.playerOriginRef.get(), this.params);
        }
    }
}
