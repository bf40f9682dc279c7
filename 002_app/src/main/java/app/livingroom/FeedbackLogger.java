package app.livingroom;

import android.view.View;

import com.fasterxml.jackson.databind.node.ArrayNode;

/** Logs what a viewer does with a feedback (a like, a prefetch), with the target and the surface it came from. */
public final class FeedbackLogger {
    private final AnalyticsLogger analyticsLogger;

    public FeedbackLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void log(Object target, String surface) {
        AnalyticsEvent event = new AnalyticsEvent("feedback_action");
        event.put("target", target instanceof FeedProps ? ((FeedProps) target).value : target);
        event.put("surface", surface);
        this.analyticsLogger.logEvent(event);
    }

    /**
     * Logs a tap on the link of a feedback's story: the link, the story's tracking codes, the
     * referrer when there is one, and the surface.
     */
    public final void logClick(View view, String url, ArrayNode trackingCodes, String referrer, String surface, boolean isFeedbackLink, boolean isSponsored) {
        AnalyticsEvent event = new AnalyticsEvent("feedback_link_click");
        event.put("url", url);
        event.put("tracking", trackingCodes);
        if (referrer != null) {
            event.put("referrer", referrer);
        }
        event.put("surface", surface);
        event.put("is_sponsored", isSponsored);
        this.analyticsLogger.logEvent(event);
    }
}
