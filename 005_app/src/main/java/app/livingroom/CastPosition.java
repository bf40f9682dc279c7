package app.livingroom;

/**
 * Where the cast video stands on the receiver, in milliseconds: the position saved when the cast
 * began and the last position the receiver reported.
 */
public final class CastPosition {
    public final int savedPosition;
    public final int lastPosition;

    public CastPosition(int savedPosition, int lastPosition) {
        this.savedPosition = savedPosition;
        this.lastPosition = lastPosition;
    }
}
