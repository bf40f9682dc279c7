package app.livingroom;

/**
 * Hears the queue open and close (QueueFlagEvent) and lays the replay queue bar out again, so it
 * offers fullscreen only while the queue is closed.
 */
public final class PlayerEventListener4 extends EventSubscriber5 {
    public final LivingRoomReplayQueueBarPlugin plugin;

    public PlayerEventListener4(LivingRoomReplayQueueBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventType() {
        return QueueFlagEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.plugin.isQueueOpen = ((QueueFlagEvent) event).flag;
        LivingRoomReplayQueueBarPlugin.updateReplayBar(this.plugin, this.plugin.getRichVideoPlayerParams());
    }
}
