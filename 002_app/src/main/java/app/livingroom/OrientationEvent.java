package app.livingroom;

/**
 * Player event telling the plugins whether the player is now in portrait mode.
 */
public final class OrientationEvent extends BasePlayerEvent {
    public final boolean orientation;

    public OrientationEvent(boolean portrait) {
        this.orientation = portrait;
    }
}
