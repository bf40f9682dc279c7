package app.livingroom;

/** Posted on a player's bus when a surface to draw its video on becomes available. */
public final class PlayerSurfaceAvailableEvent implements Event {
    public final String surfaceId;

    public PlayerSurfaceAvailableEvent(String surfaceId) {
        this.surfaceId = surfaceId;
    }
}
