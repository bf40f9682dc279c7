package app.livingroom;

/**
 * Posted on a player's event bus when its full-screen flag is set or cleared.
 */
public final class FullscreenFlagEvent extends BasePlayerEvent {
    public final boolean enabled;

    public FullscreenFlagEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
