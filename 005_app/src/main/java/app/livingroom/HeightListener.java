package app.livingroom;

/**
 * Registered in landscape, where the tray lies over the player: when the player's content moves,
 * the tray is laid out again for the window's height.
 */
public final class HeightListener implements ScrollCallback2 {
    private final SocialPlayerSizeController controller;

    public HeightListener(SocialPlayerSizeController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollChanged() {
        if (this.controller.isBound() && !this.controller.userResizing) {
            SocialPlayerSizeController.onRootSizeChanged(this.controller, false);
        }
    }

    @Override
    public void onScrollIdle(boolean atTop) {
    }
}
