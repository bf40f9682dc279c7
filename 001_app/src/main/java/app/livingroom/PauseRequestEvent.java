package app.livingroom;

/**
 * Asks the video player to pause, saying why.
 */
public final class PauseRequestEvent implements PlayerEvent {
    public final PlayReason reason;

    public PauseRequestEvent(PlayReason reason) {
        this.reason = reason;
    }
}
