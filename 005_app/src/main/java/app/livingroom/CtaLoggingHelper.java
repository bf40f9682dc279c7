package app.livingroom;

/** Logs the impressions and clicks of a page's call-to-action screens. */
public class CtaLoggingHelper {
    public final AnalyticsLogger4 logger;

    public CtaLoggingHelper(InjectorLike injector) {
        this.logger = ServiceLocator.get(0, 33633, injector);
    }

    /** Logs a tap on a page's call-to-action screen, with where the screen was opened from. */
    public static void logClick(CtaLoggingHelper helper, String eventName, String pageId, String referrer, String ctaType) {
        AnalyticsEvent event = helper.logger.newEvent(eventName, false);
        event.put("page_id", pageId);
        event.put("referrer", referrer);
        if (ctaType != null) {
            event.put("cta_type", ctaType);
        }
        helper.logger.logEvent(event);
    }
}
