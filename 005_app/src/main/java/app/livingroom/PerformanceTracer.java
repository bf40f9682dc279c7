package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Times the feed's storage and loading work under one performance marker: an operation runs from
 * start to stop under the instance key its caller picks, and annotations and points go to the
 * marker as it stands.
 */
public final class PerformanceTracer {
    /** The marker the traced operations are logged under. */
    public static final int MARKER_ID = 655601;
    /** The end state of an operation that ran to its stop. */
    private static final short SUCCESS = 2;

    public final QuickPerformanceLogger performanceLogger;

    public PerformanceTracer(InjectorContext injectorContext) {
        this.performanceLogger = ServiceLocator.get(0, 41587, injectorContext);
    }

    public final void start(String operation, int instanceKey) {
        this.performanceLogger.markerStart(MARKER_ID, instanceKey, "operation", operation);
    }

    public final void begin(String operation, int instanceKey) {
        start(operation, instanceKey);
    }

    public final void end(int instanceKey) {
        stop(instanceKey);
    }

    /** Starts the tracer's marker for a whole operation, with no instance of its own. */
    public final void start() {
        this.performanceLogger.markerStart(MARKER_ID);
    }

    public final void stop(int instanceKey) {
        this.performanceLogger.markerEnd(MARKER_ID, instanceKey, SUCCESS);
    }

    public final void annotate(String key, String value) {
        this.performanceLogger.markerAnnotate(MARKER_ID, key, value);
    }

    public final void annotateLong(String key, long value) {
        this.performanceLogger.markerAnnotate(MARKER_ID, key, value);
    }

    public final void markPoint(String name) {
        this.performanceLogger.markerPoint(MARKER_ID, name);
    }
}
