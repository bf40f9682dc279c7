package app.livingroom;

/**
 * Posted when the player's orientation changes, with the new orientation.
 */
public final class OrientationChangedEvent implements PlayerEvent {
    public final int orientation;

    public OrientationChangedEvent(int orientation) {
        this.orientation = orientation;
    }
}
