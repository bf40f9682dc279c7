package app.livingroom;

/**
 * Once the player is paused or plays on, puts the living room's pause overlay and controls in
 * line with it.
 */
public final class LivingRoomDelayedSubscriber extends VideoPlayerEventSubscriber {
    public final LivingRoomVideoControlsPlugin plugin;

    public LivingRoomDelayedSubscriber(LivingRoomVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PAUSED || state == PlayerState2.PLAYING) {
            LivingRoomVideoControlsPlugin.updateControlsVisibility(this.plugin);
        }
    }
}
