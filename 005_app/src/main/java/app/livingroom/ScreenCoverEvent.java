package app.livingroom;

/** Posted when a screen cover over the player is shown (covered) or hidden. */
public final class ScreenCoverEvent {
    public final boolean covered;

    public ScreenCoverEvent(boolean covered) {
        this.covered = covered;
    }
}
