package app.livingroom;

/**
 * The perf tracker of the React screen in front.
 */
public final class PerfTrackerRegistry {
    public ReactPerfTracker perfTracker;
}
