package app.livingroom;

/**
 * Posted when a game session is bound: where the player that shows the game was opened from.
 * Both are null when the player does not say.
 */
public final class PlayerOriginEvent {
    public final String origin;
    public final String subOrigin;

    public PlayerOriginEvent(String origin, String subOrigin) {
        this.origin = origin;
        this.subOrigin = subOrigin;
    }
}
