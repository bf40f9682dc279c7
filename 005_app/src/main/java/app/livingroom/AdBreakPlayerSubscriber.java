package app.livingroom;

/**
 * Polls for ad breaks while the host video plays: playing starts the check, and any other state
 * stops the polling.
 */
public final class AdBreakPlayerSubscriber extends VideoPlayerEventSubscriber {
    public final AdBreakController controller;

    public AdBreakPlayerSubscriber(AdBreakController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        PlayerStateChangedEvent event = (PlayerStateChangedEvent) playerEvent;
        if (this.controller.adBreakState == null || this.controller.hostParams == null) {
            return;
        }
        if (event.state == PlayerState2.PLAYING) {
            this.controller.scheduleAdCheck();
        } else {
            this.controller.pollHandler.removeMessages(1);
        }
    }
}
