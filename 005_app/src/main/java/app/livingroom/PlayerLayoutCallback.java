package app.livingroom;

/**
 * When the watch-and-more player has been laid out, has the root view that hosts it lay itself out
 * again around the anchor the player opened from.
 */
public final class PlayerLayoutCallback implements Runnable {
    public final WatchAndMoreVideoController controller;
    public final int anchorTop;
    public final int anchorHeight;
    public final Integer entryPoint;
    public final ControllerTypePair host;

    public PlayerLayoutCallback(WatchAndMoreVideoController controller, int anchorTop, int anchorHeight, Integer entryPoint, ControllerTypePair host) {
        this.controller = controller;
        this.anchorTop = anchorTop;
        this.anchorHeight = anchorHeight;
        this.entryPoint = entryPoint;
        this.host = host;
    }

    @Override
    public final void run() {
        if (this.host != null && this.host.controller != null) {
            this.host.controller.requestLayout();
        }
    }
}
