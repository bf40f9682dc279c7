package app.livingroom;

/**
 * Follows the player's state for the living room's controls: controlsState is 0 while the video
 * plays and 1 otherwise.
 */
public final class LivingRoomPlaybackSubscriber extends VideoPlayerEventSubscriber {
    public final LivingRoomVideoControlsPlugin plugin;

    public LivingRoomPlaybackSubscriber(LivingRoomVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        this.plugin.controlsState = ((PlayerStateChangedEvent) event).state == PlayerState2.PLAYING ? 0 : 1;
    }
}
