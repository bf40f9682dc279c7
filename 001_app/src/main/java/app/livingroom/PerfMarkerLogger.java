package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Times the inspiration composer's flow on one performance marker: named points as the screens
 * and tools become ready, and named spans that start and end inside the flow. The flow marker
 * starts with its first point and ends with markEnd().
 */
public final class PerfMarkerLogger {
    /** The inspiration flow's marker; each span is an instance of SPAN_MARKER_ID keyed by its name. */
    private static final int FLOW_MARKER_ID = 11927572;
    private static final int SPAN_MARKER_ID = 11927573;
    public final QuickPerformanceLogger perfLogger;

    public PerfMarkerLogger(InjectorLike injector) {
        this.perfLogger = (QuickPerformanceLogger) ServiceLocator.get(41587, injector);
    }

    public final void markPoint(String name) {
        if (!this.perfLogger.isMarkerOn(FLOW_MARKER_ID)) {
            this.perfLogger.markerStart(FLOW_MARKER_ID);
        }
        this.perfLogger.markerPoint(FLOW_MARKER_ID, name);
    }

    public final void mark(String name) {
        markPoint(name);
    }

    public final void logMarker(String name) {
        markPoint(name);
    }

    public final void logPoint(String name) {
        markPoint(name);
    }

    public final void logStep(String name) {
        markPoint(name);
    }

    /** A point reached before the capture, as "pre_capture_" and the name. */
    public final void markPreCapture(String name) {
        markPoint("pre_capture_" + name);
    }

    public final void markPostCapture(String name) {
        markPoint("post_capture_" + name);
    }

    /** Ends the flow marker as a success (2); nothing happens when it is not running. */
    public final void markEnd() {
        if (this.perfLogger.isMarkerOn(FLOW_MARKER_ID)) {
            this.perfLogger.markerEnd(FLOW_MARKER_ID, (short) 2);
        }
    }

    public final void markStart(String spanName) {
        this.perfLogger.markerStart(SPAN_MARKER_ID, spanName.hashCode());
    }

    public final void markEnd(String spanName) {
        this.perfLogger.markerEnd(SPAN_MARKER_ID, spanName.hashCode(), (short) 2);
    }
}
