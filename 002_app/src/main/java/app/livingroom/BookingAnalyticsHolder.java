/*
 * Holds the analytics logger that the client module returns for the given injector, exposed as one
 * public final field.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class BookingAnalyticsHolder {
    public final AnalyticsEventFactory3 analyticsLogger;

    public BookingAnalyticsHolder(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(
                injector);
    }
}
