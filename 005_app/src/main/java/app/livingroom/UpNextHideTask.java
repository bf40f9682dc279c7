package app.livingroom;

/**
 * Runs when the given time is left of the video: the bar moves to the state the remaining time
 * calls for, which near the end is the countdown to the next video.
 */
public final class UpNextHideTask extends DelayedPlayerTask {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextHideTask(VideoPlayerUpNextBarPlugin plugin, int msBeforeEnd) {
        super(msBeforeEnd, true);
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        this.plugin.post(() -> VideoPlayerUpNextBarPlugin.setStateForCurrentSeekTime(this.plugin, true));
    }
}
