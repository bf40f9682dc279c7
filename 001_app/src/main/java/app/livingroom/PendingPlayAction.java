package app.livingroom;

/**
 * Asks the video player to play, saying why and from which position in milliseconds; -1 plays on
 * from where playback stands.
 */
public final class PendingPlayAction implements PlayerEvent {
    public final PlayReason reason;
    public final int positionMs;

    public PendingPlayAction(PlayReason reason, int positionMs) {
        this.reason = reason;
        this.positionMs = positionMs;
    }
}
