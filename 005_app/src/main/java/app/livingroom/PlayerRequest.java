package app.livingroom;

/**
 * Posted on a player's event bus when playback came to its end: the position, in milliseconds,
 * where it stopped.
 */
public final class PlayerRequest extends BasePlayerEvent {
    public final int positionMs;

    public PlayerRequest(int positionMs) {
        this.positionMs = positionMs;
    }
}
