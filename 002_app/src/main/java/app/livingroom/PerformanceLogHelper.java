package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Marks the steps of a comment load on its performance marker.
 */
public final class PerformanceLogHelper {
    /** The comment load's performance marker. */
    public static final int COMMENT_LOAD_MARKER = 655557;

    public final ScopeSnapshot snapshot;
    /** The same scope, under the names other callers read it by. */
    public final ScopeSnapshot services;
    public final ScopeSnapshot injector;

    public PerformanceLogHelper(InjectorLike injector) {
        this.snapshot = new ScopeSnapshot(1, injector);
        this.services = this.snapshot;
        this.injector = this.snapshot;
    }

    public static PerformanceLogHelper getInstance(InjectorLike injector) {
        return new PerformanceLogHelper(injector);
    }

    private QuickPerformanceLogger logger() {
        return (QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.snapshot);
    }

    public final void markPoint(String name) {
        logger().markerPoint(COMMENT_LOAD_MARKER, name);
    }

    public final void markEvent(String name) {
        markPoint(name);
    }

    public static void addAnnotation(PerformanceLogHelper helper, String key, String value) {
        helper.logger().markerAnnotate(COMMENT_LOAD_MARKER, key, value);
    }

    public static void annotate(PerformanceLogHelper helper, String key, String value) {
        addAnnotation(helper, key, value);
    }
}
