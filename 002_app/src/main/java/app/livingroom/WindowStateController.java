package app.livingroom;

/**
 * The state of the in-feed comment composer's window: whether it shows, and whether the state is
 * locked against the feed changing it while the composer is up. Its id is also read as the ad
 * break's viewport config, so it is one too.
 */
public final class WindowStateController extends ViewportConfig {
    public volatile boolean locked;
    public volatile boolean visible;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
