package X;

/** The floating watch-and-go player; opening a video fullscreen ends it. */
public final class WatchAndGoManager {
    public boolean active;

    public final void exit() {
        this.active = false;
    }
}
