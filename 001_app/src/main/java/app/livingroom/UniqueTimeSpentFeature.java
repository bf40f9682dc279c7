/*
 * Reports the session's timeSpentMs unchanged as its value; ViewMetrics.mergeCounts combines
 * values across sessions.
 */
package app.livingroom;

public final class UniqueTimeSpentFeature extends Feature2 {
    public final Object compute(ViewSession session) {
        return session.timeSpentMs;
    }

    public final Object merge(Object a, Object b) {
        return ViewMetrics.mergeCounts(a, b);
    }

    public final String getName() {
        return "unique_time_spent_ms";
    }
}
