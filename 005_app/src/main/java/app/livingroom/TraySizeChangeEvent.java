package app.livingroom;

/**
 * Asks the player's container to bring its tray to the given size.
 */
public final class TraySizeChangeEvent implements Event {
    public final TraySizeState size;

    public TraySizeChangeEvent(TraySizeState size) {
        this.size = size;
    }
}
