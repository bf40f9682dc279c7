package app.livingroom;

/**
 * Whether the viewer may drag the Social Player's tray now; the size controller keeps it current.
 */
public final class GestureFlagHolder {
    public final SocialPlayerSizeController controller;
    public boolean enabled;

    public GestureFlagHolder(SocialPlayerSizeController controller) {
        this.controller = controller;
    }
}
