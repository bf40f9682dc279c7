/*
 * Creates the analytics logger for the admin product screen and builds its events; getInstance
 * makes a new logger on each call instead of sharing one.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** Logs the admin product screen's events: each names its type and the seller page. */
public final class ProductAnalyticsLogger {
    public final AnalyticsLogger5 eventReporter;

    public ProductAnalyticsLogger(InjectorLike injector) {
        this.eventReporter = new AnalyticsLogger5(AnalyticsClientModule.getAnalyticsLogger(injector));
    }

    public static ProductAnalyticsLogger getInstance(InjectorLike injector) {
        return new ProductAnalyticsLogger(injector);
    }

    /**
     * createEvent only builds the event for the caller to log; a null type goes in as the text
     * "null".
     */
    public static AnalyticsEvent createEvent(Integer eventType, String sellerProfileId) {
        AnalyticsEvent2 event = new AnalyticsEvent2("commerce_admin_product");
        event.addParameter("event_type", String.valueOf(eventType));
        event.addParameter("seller_profile_id", sellerProfileId);
        return event;
    }
}
