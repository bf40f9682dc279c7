package app.livingroom;

/** Tracks the layouts of feed parts' component trees; its reports run on the background executor. */
public final class LayoutTracker {
    public final BackgroundExecutor backgroundExecutor;

    public LayoutTracker(BackgroundExecutor backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }
}
