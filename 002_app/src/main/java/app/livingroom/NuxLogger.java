package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import java.util.UUID;

/**
 * Logs the nux impressions of one context (the friending nux, the reaction education tooltips),
 * all tagged with this logger's session uuid.
 */
public final class NuxLogger {
    public static ContextScopedInjection scopedInjection;
    public final AnalyticsLogger5 logger;
    public final String uuid = UUID.randomUUID().toString();

    public NuxLogger(InjectorLike injector) {
        this.logger = new AnalyticsLogger5((AnalyticsLogger4) AnalyticsClientModule.getAnalyticsLogger(injector));
    }

    /** A nux (an interstitial tooltip) was shown on a unit's feedback, from the given source. */
    public final void logNuxShown(String unitId, String feedbackId, Integer source, String interstitialId) {
        AnalyticsEvent2 event = new AnalyticsEvent2("nux_shown");
        event.putString("pigeon_reserved_keyword_uuid", this.uuid);
        event.putString("tracking", unitId);
        event.putString("feedback_id", feedbackId);
        event.putString("source", String.valueOf(source));
        event.putString("interstitial_id", interstitialId);
        this.logger.reportEvent(event);
    }
}
