package app.livingroom;

/**
 * Player event telling the plugins whether the player now lays out fullscreen.
 */
public final class LayoutEvent extends BasePlayerEvent {
    public final boolean fullscreen;

    public LayoutEvent(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
