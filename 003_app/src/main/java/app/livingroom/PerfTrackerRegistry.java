package app.livingroom;

/**
 * The perf tracker of the React screen in front.
 */
public final class PerfTrackerRegistry {
    private static final PerfTrackerRegistry sInstance = new PerfTrackerRegistry();

    public ReactPerfTracker perfTracker;

    /** The one registry of the app: the screen in front sets its tracker on it. */
    public static PerfTrackerRegistry get(InjectorContext injector) {
        return sInstance;
    }
}
