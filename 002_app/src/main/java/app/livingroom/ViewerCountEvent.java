package app.livingroom;

/** The number of viewers of a live broadcast changed. */
public final class ViewerCountEvent {
    public final int viewerCount;

    public ViewerCountEvent(int viewerCount) {
        this.viewerCount = viewerCount;
    }
}
