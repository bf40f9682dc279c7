/*
 * Listens for player state changes and schedules a flush of the visible records one second later
 * on the manager's handler.
 */
package app.livingroom;

public final class PlayerStateChangedSubscriber extends VideoPlayerEventSubscriber {
    public final GrootValidationManager manager;

    public PlayerStateChangedSubscriber(GrootValidationManager grootValidationManager) {
        this.manager = grootValidationManager;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent obj) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) obj;
        // Events with a null state are ignored, so they never trigger a flush.
        if (playerStateChangedEvent.state != null) {
            this.manager.mHandler.postDelayed(new PlayerStateChangedFlushTask(this, playerStateChangedEvent), 1000L);
        }
    }
}
