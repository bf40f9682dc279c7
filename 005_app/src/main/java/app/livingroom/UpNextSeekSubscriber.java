/*
 * On a PauseRequestEvent, recomputes the up next bar state as if no seek had completed, but only
 * for videos lasting at least 10000 ms. Without a player the call still goes through, and
 * setStateForCurrentSeekTime then does nothing.
 */
package app.livingroom;

public final class UpNextSeekSubscriber extends VideoPlayerEventSubscriber {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextSeekSubscriber(VideoPlayerUpNextBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PauseRequestEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (this.plugin.richVideoPlayer == null || this.plugin.richVideoPlayer.getVideoDurationMs() >= 10000) {
            VideoPlayerUpNextBarPlugin.setStateForCurrentSeekTime(this.plugin, false);
        }
    }
}
