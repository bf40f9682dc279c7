/*
 * On playback completion, records PLAYBACK_COMPLETE on the controls plugin and dispatches a
 * ControlsVisibilityEvent with VisibilityState2.SECOND.
 */
package app.livingroom;

public final class PlaybackCompleteSubscriber extends VideoPlayerEventSubscriber {
    public final ControlsPlugin plugin;

    @Override
    public final Class<PlaybackCompleteEvent> getEventClass() {
        return PlaybackCompleteEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        VideoPlayerEventBus eventBus = this.plugin.eventBus;
        // Without an event bus nothing happens, not even the playerState update.
        if (eventBus != null) {
            this.plugin.playerState = PlayerState2.PLAYBACK_COMPLETE;
            eventBus.dispatchEvent(new ControlsVisibilityEvent(VisibilityState2.SECOND));
        }
    }

    public PlaybackCompleteSubscriber(ControlsPlugin controlsPlugin) {
        super();
        this.plugin = controlsPlugin;
    }
}
