package app.livingroom;

/** Traces loading more comments of a feedback: the marker runs from the request to the loaded comments' bind. */
public final class LoadMoreCommentsLogger {
    /** The trace of loading more comments. */
    public static final int LOAD_MORE_MARKER = 3997728;
    private final MarkerRegistry markerRegistry;
    public PerformanceMarker marker;

    public LoadMoreCommentsLogger(InjectorContext injector) {
        this.markerRegistry = MarkerRegistry.getInstance(injector);
    }

    public final void start() {
        this.marker = this.markerRegistry.startMarker(LOAD_MORE_MARKER);
    }

    public final void end() {
        if (this.marker != null) {
            this.marker.finish("loaded");
            this.marker = null;
        }
    }
}
