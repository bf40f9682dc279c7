package app.livingroom;

/**
 * One poll of the timeout manager: reads the plugin's animation progress into the timer, logs when
 * the animation stands still while the video plays, and polls again after intervalMs. Polling ends
 * when the plugin is gone or unloaded.
 */
public final class ProgressPollRunnable implements Runnable {
    public final ShowreelTimeoutManager manager;
    private final long intervalMs;

    public ProgressPollRunnable(ShowreelTimeoutManager manager, long intervalMs) {
        this.manager = manager;
        this.intervalMs = intervalMs;
    }

    @Override
    public final void run() {
        ShowreelNativeVideoPlugin plugin = this.manager.playerRef != null ? this.manager.playerRef.get() : null;
        ShowreelTimer timer = this.manager.timer;
        if (plugin == null || timer == null || !plugin.loaded.get() || !StringUtil.equals(timer.sessionId, plugin.sessionId)) {
            return;
        }
        long stillMs = timer.onProgress(plugin.player != null ? plugin.getPlaybackProgress(plugin.player) : 0.0f);
        if (plugin.player != null && plugin.getVideoPlayerState() == PlayerState2.PLAYING && stillMs >= this.intervalMs * 2) {
            this.manager.logger.log("stillMs: " + stillMs, "ProgressPoll: animation is not moving", ShowreelLogger.getClientName(plugin.clientName), "WARN", this.manager.attributes, plugin.loggingIdentifiers);
        }
        this.manager.handler.postDelayed(this, this.intervalMs);
    }
}
