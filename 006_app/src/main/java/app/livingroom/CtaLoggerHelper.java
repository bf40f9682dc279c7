/*
 * Creates page-view analytics events tagged with a fixed module name and the page id.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class CtaLoggerHelper {
    private final AnalyticsLogger4 analyticsLogger;

    /**
     * Returns null when the logger reports the event as disabled, so callers must check for null
     * before adding fields or logging the event.
     */
    public static AnalyticsEvent createPageViewLogger(CtaLoggerHelper loggerHelper, String eventName, String pageId) {
        AnalyticsEvent event = loggerHelper.analyticsLogger.newEvent(eventName, false);
        if (!event.isEnabled()) {
            return null;
        } else {
            event.put("pigeon_reserved_keyword_module", "pages_public_view");
            event.put("page_id", pageId);
            return event;
        }
    }

    public CtaLoggerHelper(InjectorContext arg) {
        this.analyticsLogger = AnalyticsClientModule.A00(arg);
    }

}
