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

    /** Logs an impression of a UI component on a surface of a page. */
    public static void logImpression(CtaLoggingHelper helper, String eventName, String pageId, String uiComponent, String uiSurface) {
        AnalyticsEvent event = helper.logger.newEvent(eventName, false);
        event.put("page_id", pageId);
        event.put("ui_component", uiComponent);
        event.put("ui_surface", uiSurface);
        helper.logger.logEvent(event);
    }
}
