/*
 * Produces ViewMetrics.countViews for the session with argument 10000; ViewMetrics.mergeCounts
 * combines the per-session results.
 */
package app.livingroom;

public final class TrueViewCountFeature extends Feature2 {
    public final Object compute(ViewSession session) {
        return ViewMetrics.countViews(session, 10000);
    }

    public final Object merge(Object a, Object b) {
        return ViewMetrics.mergeCounts(a, b);
    }

    public final String getName() {
        return "true_view_count";
    }
}
