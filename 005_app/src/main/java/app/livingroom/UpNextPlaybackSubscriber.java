package app.livingroom;

/**
 * Starts watching the time left once the video plays, and hides the bar when the video ends.
 */
public final class UpNextPlaybackSubscriber extends VideoPlayerEventSubscriber {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextPlaybackSubscriber(VideoPlayerUpNextBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PLAYING) {
            // The time task is added once per bind; onReset takes it off again.
            if (!this.plugin.isInitialized && this.plugin.richVideoPlayer != null) {
                this.plugin.richVideoPlayer.addListener(this.plugin.timeListener);
                this.plugin.isInitialized = true;
            }
        } else if (state == PlayerState2.PLAYBACK_COMPLETE) {
            VideoPlayerUpNextBarPlugin.setState(this.plugin, UpNextBarState.HIDDEN);
        }
    }
}
