package app.livingroom;

/**
 * Holds the photos feed's perf marker, one for the feed and its media data controller; A15, A19
 * and onPause swap it for a no-op once stopped.
 */
public final class PhotosPerfLoggerHolder {
    private static final PhotosPerfLoggerHolder INSTANCE = new PhotosPerfLoggerHolder();
    public PerformanceMarker logger = new NoOpTtiLogger();

    public static PhotosPerfLoggerHolder get(InjectorLike injector) {
        return INSTANCE;
    }
}
