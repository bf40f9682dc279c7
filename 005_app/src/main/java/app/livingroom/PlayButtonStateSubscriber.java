/*
 * On each player state change, recomputes the play button's visibility through
 * VideoPlayButtonPlugin.updateVisibility, so the button hides while the video plays and comes back
 * otherwise.
 */
package app.livingroom;

public final class PlayButtonStateSubscriber extends VideoPlayerEventSubscriber {
    public final VideoPlayButtonPlugin plugin;

    public PlayButtonStateSubscriber(VideoPlayButtonPlugin videoPlayButtonPlugin) {
        this.plugin = videoPlayButtonPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // The event is skipped when no playback controller is attached.
        if (this.plugin.playbackController != null) {
            VideoPlayButtonPlugin.updateVisibility(this.plugin);
        }
    }
}
