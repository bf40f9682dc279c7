package app.livingroom;

/**
 * Where the viewer is in the video: at the live edge, paused, pinned or watching a replay, and the
 * split ratio of the side-by-side layout.
 */
public final class ViewerState {
    public boolean isLive;
    public boolean isPaused;
    public boolean isPinned;
    public boolean replay;
    public double splitRatio = 1.0d;

    public final boolean isReplay() {
        return this.replay;
    }

    /** The media the viewer watches, or null. */
    public Object media;
}
