package app.livingroom;

/**
 * The state of the in-feed comment composer's window: whether it shows, and whether the state is
 * locked against the feed changing it while the composer is up.
 */
public final class WindowStateController {
    public volatile boolean locked;
    public volatile boolean visible;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
