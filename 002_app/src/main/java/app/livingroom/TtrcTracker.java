package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Follows one time-to-right-content trace at a time: the id of the trace in progress, whose marker
 * MarkerRegistry holds.
 */
public final class TtrcTracker implements PerformanceLogger {
    public static volatile TtrcTracker instance;

    public final ScopeSnapshot injector;
    public final TraceState state = new TraceState();
    /** The marker of the thread view's load in progress; null when none. */
    public PerformanceMarker marker;

    /** The trace in progress; 0 when none. */
    public static final class TraceState {
        public long traceId;
    }

    public TtrcTracker(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }

    /** Marks a stage of the load in progress on its marker; nothing without one. */
    public final synchronized void logStage(String stage) {
        if (this.marker != null) {
            this.marker.markPoint(stage);
        }
    }

    /**
     * Finishes the current trace's marker and forgets the trace. Callers hold the state lock.
     */
    public static void finishTrace(TtrcTracker ttrcTracker) {
        long traceId = ttrcTracker.state.traceId;
        if (traceId == 0) {
            return;
        }
        PerformanceMarker marker = ((MarkerRegistry) ServiceLocator.resolve(1, 27529, ttrcTracker.injector)).getMarkerByKey(traceId);
        if (marker != null) {
            marker.finish("success");
        }
        ttrcTracker.state.traceId = 0;
    }

    /**
     * Starts a trace of markerId for the query config names, which times out after the config's
     * seconds, and makes it the trace in progress. extra, when given, is annotated on the marker.
     * Returns the trace id.
     */
    public final synchronized long startTrace(int markerId, QueryTraceConfig config, Object extra) {
        PerformanceMarker traceMarker = ((MarkerRegistry) ServiceLocator.resolve(1, 27529, this.injector)).startMarker(markerId);
        traceMarker.annotate("query_name", config.queryName);
        if (extra != null) {
            traceMarker.annotate("extra", String.valueOf(extra));
        }
        traceMarker.addTimeout("query", config.timeoutSeconds, java.util.concurrent.TimeUnit.SECONDS);
        this.state.traceId = traceMarker.getInstanceKey();
        return this.state.traceId;
    }

    /** Cancels the marker in progress, if any, and forgets it. */
    public final synchronized void reset() {
        PerformanceMarker current = this.marker;
        if (current != null) {
            current.cancel();
            this.marker = null;
        }
    }

    /** The camera roll's trace in progress (a TtrcTrace), if any, and whether its header has shown. */
    public final AtomicReference<TtrcTrace> traceReference = new AtomicReference<>();
    public boolean headerVisible;

    public final void markStep(String step) {
        TtrcTrace trace = traceReference.get();
        if (trace != null) {
            trace.markPoint(step);
        }
    }

    /** Marks that the camera roll shows an empty state, named by state, in place of its media. */
    public final void markEmptyState(String state) {
        markStep("empty_state_" + state);
    }
}
