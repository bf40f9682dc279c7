package app.livingroom;

/**
 * Metric key named "gc": a garbage collection seen during a frame. ScrollFrameTracker shares a
 * single instance.
 */
public final class FrameToken implements MetricKey {
    public static FrameToken instance;

    public final String getName() {
        return "gc";
    }
}
