/*
 * Carries the values captured when the viewer muted so that the event logger call can run later on
 * another thread. run reads the plugin's current player only to get its type.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/** Logs, off the main thread, that the viewer muted the video with the sound toggle. */
public final class MuteRunnable implements Runnable {
    public final SoundTogglePlugin plugin;
    public final VideoPlayerParams params;
    public final int positionMs;
    public final PlayerOrigin playerOrigin;

    /**
     * positionMs is taken at mute time, so the logged position stays fixed even if playback moves
     * on before run.
     */
    public MuteRunnable(SoundTogglePlugin plugin, VideoPlayerParams params, int positionMs, PlayerOrigin playerOrigin) {
        this.plugin = plugin;
        this.params = params;
        this.positionMs = positionMs;
        this.playerOrigin = playerOrigin;
    }

    @Override
    public final void run() {
        // The player may be gone by the time this runs; the log then receives a null player type.
        RichVideoPlayer player = this.plugin.richVideoPlayer;
        VideoEventLogger.getInstance(ServiceLocator.get(this.plugin.getContext())).logMutedVideoPlayed(this.params.trackingCodes,
                player == null ? null : player.getPlayerType(), PlayReason.BY_USER.value, this.positionMs, this.params.videoId, this.playerOrigin, this.params);
    }
}
