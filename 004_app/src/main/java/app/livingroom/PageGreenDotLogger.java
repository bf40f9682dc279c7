/*
 * Logs a page_green_dot_impression event through an event factory resolved from its injector
 * snapshot.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class PageGreenDotLogger {
    private ScopeSnapshot injector;

    public PageGreenDotLogger(InjectorContext context) {
        this.injector = new ScopeSnapshot(1, context);
    }

    /**
     * Fields are added and the event logged only when it is sampled; otherwise the call does
     * nothing. The page id goes into a typed field and the flag goes in as the string true or
     * false.
     */
    public final void logGreenDotImpression(String pageId, boolean showGreenDot) {
        AnalyticsEventFactory3 factory =
                (AnalyticsEventFactory3) ServiceLocator.getIndexed(0, 33628, this.injector);
        AnalyticsEvent3 event = factory.newEvent("page_green_dot_impression");
        USLEBaseShape0S0000000 logger = new USLEBaseShape0S0000000(event, 552);
        if (logger.isSampled()) {
            AnalyticsEventBuilder builder = logger.withString(pageId, 262);
            String showGreenDotStr = String.valueOf(showGreenDot);
            builder.putString("show_green_dot", showGreenDotStr);
            builder.log();
        }
    }
}
