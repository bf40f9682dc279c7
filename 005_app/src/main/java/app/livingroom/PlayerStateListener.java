/*
 * Subscribes to player state changes and passes each one to the controller's log callback, with
 * the current position, video size and duration read from the controller.
 */
package app.livingroom;

/** Logs, through the watch-and-more controller's log listener, each state its video's player comes to. */
public final class PlayerStateListener extends VideoPlayerEventSubscriber {
    public final WatchAndMoreVideoController controller;

    public PlayerStateListener(WatchAndMoreVideoController controller) {
        this.controller = controller;
    }

    /**
     * Only PlayerStateChangedEvent is delivered here, which is why handle can cast the event
     * without a check.
     */
    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        PlayerLogListener callback = this.controller.callback;
        // With no callback set, nothing is read from the player.
        if (callback != null) {
            PlayerState2 state = ((PlayerStateChangedEvent) event).state;
            ImageDimensions size = this.controller.playerView.getVideoSize();
            callback.onPlayerEvent(state == PlayerState2.LOADING, state == PlayerState2.PLAYING, String.valueOf(state),
                    this.controller.getCurrentPositionMs(), size.width, size.height, this.controller.getVideoDurationMs());
        }
    }
}
