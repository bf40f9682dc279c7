/*
 * Scores 1 when timeSpentMs is at least 15000, so 15000 gives 1 and 14999 gives 0; mergeCounts
 * combines the scores.
 */
package app.livingroom;

public final class ViewContAggregated15sFeature extends Feature2 {
    public final Object compute(ViewSession session) {
        return Integer.valueOf(session.timeSpentMs >= 15000 ? 1 : 0);
    }

    public final Object merge(Object a, Object b) {
        return ViewMetrics.mergeCounts(a, b);
    }

    public final String getName() {
        return "view_cont_aggregated_15s";
    }
}
