/*
 * Turns player state changes into messages on a countdown handler: state ordinal 3 sends message
 * 1, which runs a tick, and ordinals 6 and 7 remove every pending message and callback. Other
 * states, a null event or a null state leave the handler untouched.
 */
package app.livingroom;

public final class AdBreakStateMessageHandler extends VideoPlayerEventSubscriber {
    private final WeakCallbackHandler handler;

    public AdBreakStateMessageHandler(WeakCallbackHandler weakCallbackHandler) {
        this.handler = weakCallbackHandler;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        PlayerState2 playerState2;
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
        if (playerStateChangedEvent != null && (playerState2 = playerStateChangedEvent.playerState) != null) {
            switch (playerState2.ordinal()) {
                case 3:
                    this.handler.sendEmptyMessage(1);
                    return;
                case 6:
                case 7:
                    this.handler.removeCallbacksAndMessages(null);
                    return;
                default:
                    return;
            }
        }
    }
}
