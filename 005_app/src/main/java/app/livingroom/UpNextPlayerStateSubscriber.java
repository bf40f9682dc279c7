package app.livingroom;

/**
 * Hears the container's player state: a pause stops the countdown, a resumed video brings back
 * the state its remaining time calls for.
 */
public final class UpNextPlayerStateSubscriber extends VideoPlayerEventSubscriber {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextPlayerStateSubscriber(VideoPlayerUpNextBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PLAYING || state == PlayerState2.PAUSED) {
            VideoPlayerUpNextBarPlugin.setStateForCurrentSeekTime(this.plugin, state == PlayerState2.PLAYING);
        }
    }
}
