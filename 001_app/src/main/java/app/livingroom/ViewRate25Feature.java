/*
 * Scores 1 when ViewMetrics.reachesRatio holds at ratio 0.25 for the session volume and an
 * unmodifiable view of its view events, else 0.
 */
package app.livingroom;

import java.util.Collections;

public final class ViewRate25Feature extends Feature2 {
    public final Object compute(ViewSession session) {
        return Integer.valueOf(ViewMetrics.reachesRatio(0.25f, session.volume.get(), Collections.unmodifiableList(session.viewEvents)) ? 1 : 0);
    }

    public final Object merge(Object a, Object b) {
        return ViewMetrics.mergeCounts(a, b);
    }

    public final String getName() {
        return "view_count_25";
    }
}
