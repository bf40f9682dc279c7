package app.livingroom;

import java.util.List;

/** Works out the figures of video view sessions. */
public final class ViewMetrics {
    private ViewMetrics() {
    }

    /** Whether the spans together cover the ratio of a video of the length. */
    public static boolean reachesRatio(float ratio, long videoLengthMs, List<ViewSession.Span> spans) {
        if (videoLengthMs <= 0) {
            return false;
        }
        long watchedMs = 0;
        for (ViewSession.Span span : spans) {
            watchedMs += span.getLengthMs();
        }
        return watchedMs >= ratio * videoLengthMs;
    }

    /** How many of the session's views lasted at least the minimum. */
    public static Integer countViews(ViewSession session, long minimumMs) {
        int count = 0;
        for (ViewSession.Span span : session.viewEvents) {
            if (span.getLengthMs() >= minimumMs) {
                count++;
            }
        }
        return count;
    }

    /** The sum of two counts; a count that is missing counts as nothing. */
    public static Object mergeCounts(Object a, Object b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        if (a instanceof Integer && b instanceof Integer) {
            return (Integer) a + (Integer) b;
        }
        return ((Number) a).longValue() + ((Number) b).longValue();
    }
}
