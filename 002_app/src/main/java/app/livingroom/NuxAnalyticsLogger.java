/*
 * Holds the analytics logger taken from the injector context, which StarsNuxCallback uses to build
 * its display event.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class NuxAnalyticsLogger {
    public final AnalyticsLogger analyticsLogger;

    public NuxAnalyticsLogger(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
    }
}
