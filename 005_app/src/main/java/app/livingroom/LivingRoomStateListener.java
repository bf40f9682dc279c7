package app.livingroom;

/**
 * Hears the state changes of every player on the app's bus and brings the living room's controls
 * in line with the video it shows.
 */
public final class LivingRoomStateListener extends VideoPlayerEventSubscriber {
    public final LivingRoomVideoControlsPlugin plugin;

    public LivingRoomStateListener(LivingRoomVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        LivingRoomVideoControlsPlugin.updateControlsVisibility(this.plugin);
    }
}
