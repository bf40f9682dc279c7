package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/**
 * Logs what a page's admin does from its manage-ads entry, with the page's id and the call to
 * action tapped.
 */
public class ManageAdsLogger {
    public final AnalyticsLogger5 logger;

    public ManageAdsLogger(InjectorLike injector) {
        this.logger = new AnalyticsLogger5((AnalyticsLogger4) AnalyticsClientModule.getAnalyticsLogger(injector));
    }

    public final void logEvent(ManageAdsEvent manageAdsEvent, String pageId, ActionClickEvent clickEvent) {
        AnalyticsEvent2 event = new AnalyticsEvent2(manageAdsEvent.eventName);
        event.putString("page_id", pageId);
        if (clickEvent != null && clickEvent.ctaType != null) {
            event.putString("cta_type", String.valueOf(clickEvent.ctaType));
        }
        this.logger.reportEvent(event);
    }
}
