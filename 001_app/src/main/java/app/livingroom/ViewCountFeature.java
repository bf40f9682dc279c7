/*
 * Produces ViewMetrics.countViews for the session with argument 3000; ViewMetrics.mergeCounts
 * combines the per-session results.
 */
package app.livingroom;

public final class ViewCountFeature extends Feature2 {
    public final Object compute(ViewSession session) {
        return ViewMetrics.countViews(session, 3000);
    }

    public final Object merge(Object a, Object b) {
        return ViewMetrics.mergeCounts(a, b);
    }

    public final String getName() {
        return "view_count";
    }
}
