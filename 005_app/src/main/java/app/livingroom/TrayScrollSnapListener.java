package app.livingroom;

/**
 * Watches the tray's content while the tray is not fully open: once the viewer scrolls it, the
 * tray opens to its default size, and the watch ends.
 */
public final class TrayScrollSnapListener implements ScrollCallback2 {
    private final SocialPlayerSizeController controller;

    public TrayScrollSnapListener(SocialPlayerSizeController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollChanged() {
        if (this.controller.userResizing) {
            return;
        }
        this.controller.sizeChangeObserver.removeObserver(this);
        SocialPlayerSizeController.snapToDefault(this.controller);
    }

    @Override
    public void onScrollIdle(boolean atTop) {
    }
}
