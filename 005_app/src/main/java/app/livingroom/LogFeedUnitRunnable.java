/*
 * Captures, when queued, everything one feed unit's duration log needs, then passes those fixed
 * values to ViewportLoggingHandler's static internal method when run.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * Logs how long a feed unit was viewed, on the viewport logger's worker thread.
 */
public final class LogFeedUnitRunnable implements Runnable {
    private final ViewportLoggingHandler handler;
    private final FeedProps props;
    private final FeedUnit unit;
    /**
     * Captured at construction, so run logs with the stop time of the moment the task was made,
     * however late it runs.
     */
    private final long stopTimeMs;
    private final String surfaceName;
    private final GraphQLFeedUnitEdge edge;

    public LogFeedUnitRunnable(ViewportLoggingHandler handler, FeedProps props, FeedUnit unit, long stopTimeMs, String surfaceName, GraphQLFeedUnitEdge edge) {
        this.handler = handler;
        this.props = props;
        this.unit = unit;
        this.stopTimeMs = stopTimeMs;
        this.surfaceName = surfaceName;
        this.edge = edge;
    }

    @Override
    public void run() {
        ViewportLoggingHandler.logFeedUnitDurationInternal(this.handler, this.props, this.unit, this.stopTimeMs, this.surfaceName, this.edge);
    }
}
