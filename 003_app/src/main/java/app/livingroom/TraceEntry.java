/*
 * Per-event trace record: the performance marker, its pooled FpsTracker and the set of step names
 * not yet completed.
 */
package app.livingroom;

import java.util.Set;

public final class TraceEntry {
    public final FpsTracker fpsCounter;
    public final Set steps;
    public final PerformanceMarker trace;

    public TraceEntry(PerformanceMarker performanceMarker, FpsTracker fpsTracker, Set set) {
        this.trace = performanceMarker;
        this.fpsCounter = fpsTracker;
        this.steps = set;
    }
}
