package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * One timed run of a flow on the performance logger: started when made, annotated on the way, and
 * ended once, as succeeded or as failed for a reason.
 */
public final class PerfFlow {
    private static final short ACTION_SUCCESS = 2;
    private static final short ACTION_FAIL = 3;

    public final int markerId;
    private final QuickPerformanceLogger logger;

    public PerfFlow(QuickPerformanceLogger logger, int markerId) {
        this.logger = logger;
        this.markerId = markerId;
        logger.markerStart(markerId);
    }

    /** Marks the moment a named step of the flow was reached. */
    public final void point(String name) {
        this.logger.markerPoint(this.markerId, name);
    }

    public final void annotate(String key, String value) {
        this.logger.markerAnnotate(this.markerId, key, value);
    }

    public final void markSucceeded() {
        this.logger.markerEnd(this.markerId, ACTION_SUCCESS);
    }

    public final void markFailed(String reason) {
        this.logger.markerAnnotate(this.markerId, "failure_reason", reason);
        this.logger.markerEnd(this.markerId, ACTION_FAIL);
    }
}
