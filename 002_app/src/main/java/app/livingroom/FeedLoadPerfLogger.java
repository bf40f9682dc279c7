package app.livingroom;

/**
 * Times the news feed's load (markers 655637 and 655546). While a load is tracked it waits for
 * the first story to render; that render ends the load's marker and the tracking.
 */
public final class FeedLoadPerfLogger {
    public final ScopeSnapshot components;
    public boolean tracking;
    /** Whether the first story of the load, from the network or from the cache, was logged. */
    public boolean firstNetworkStoryLogged;
    public boolean firstCacheStoryLogged;
    /** Stories counted at each of the load's three stages. */
    public final java.util.concurrent.atomic.AtomicIntegerArray stageCounts = new java.util.concurrent.atomic.AtomicIntegerArray(3);
    public boolean awaitingFirstRender;
    /** Points go on the load's marker only while it runs, when this is set. */
    public boolean requireMarkerOn;
    public boolean firstEdgeAdded;
    /** Whether the feed view's first draw is waited for, and whether its listener is in place. */
    public boolean trackDraw;
    public boolean drawListenerAdded;
    public java.lang.ref.WeakReference<OnDrawListenerHost> drawTrackerRef = new java.lang.ref.WeakReference<>(null);
    /** After this many seconds from an edge added, the load's marker ends; 0 for never. */
    public long timeoutSeconds;
    public BackgroundTaskQueue executor;
    public Runnable markerEndRunnable;

    public FeedLoadPerfLogger(InjectorContext injectorContext) {
        this.components = new ScopeSnapshot(3, injectorContext);
    }

    public static void onFirstRenderLogged(FeedLoadPerfLogger perfLogger) {
        perfLogger.tracking = false;
    }

    /** The load's marker was ended: nothing more is tracked or waited for. */
    public static void onMarkerEnded(FeedLoadPerfLogger perfLogger) {
        perfLogger.tracking = false;
        perfLogger.awaitingFirstRender = false;
        perfLogger.firstEdgeAdded = false;
    }
}
