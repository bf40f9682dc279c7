/*
 * Lets code that holds a video source read timing from the low-latency plugin, through the
 * PluginReference that onParamsUpdated installs and resetState clears. Both reads return 0 when no
 * reference is set.
 */
package app.livingroom;

public final class LivePositionReader {
    public PluginReference pluginRef;

    /**
     * Returns the timer's desired playback time (live time minus target offset). Without a timer
     * it falls back to the player's current position, and it returns 0 when neither exists.
     */
    public final long getLatencyMs() {
        PluginReference pluginReference = this.pluginRef;
        if (pluginReference != null) {
            LiveLowLatencyPlugin liveLowLatencyPlugin = pluginReference.plugin;
            PlaybackTimer playbackTimer = liveLowLatencyPlugin.playbackTimer;
            if (playbackTimer != null) {
                return playbackTimer.getLiveTimeMs() - playbackTimer.initialOffsetMs;
            }
            VideoPlayer2 videoPlayer2 = liveLowLatencyPlugin.playbackController;
            if (videoPlayer2 != null) {
                return videoPlayer2.getCurrentPositionMs();
            }
        }
        return 0L;
    }

    /**
     * Returns the timer's live time, or 0 when there is no reference or no timer.
     */
    public final long getTimerPositionMs() {
        PluginReference pluginReference = this.pluginRef;
        if (pluginReference != null) {
            PlaybackTimer playbackTimer = pluginReference.plugin.playbackTimer;
            if (playbackTimer != null) {
                return playbackTimer.getLiveTimeMs();
            }
        }
        return 0L;
    }
}
