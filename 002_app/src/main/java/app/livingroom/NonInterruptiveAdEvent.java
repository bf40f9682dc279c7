package app.livingroom;

/**
 * Tells the player's plugins that a non-interruptive ad break changed; visibility 1 means the
 * live overlays stay shown, any other value hides them.
 */
public final class NonInterruptiveAdEvent implements PlayerEvent {
    public final int visibility;

    public NonInterruptiveAdEvent(int visibility) {
        this.visibility = visibility;
    }
}
