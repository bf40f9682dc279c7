/*
 * Holds the analytics event factory that AnalyticsClientModule gives for the injector; the
 * create-button listeners read it to build their tap events.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class AppointmentAnalyticsProvider {
    public final AnalyticsEventFactory3 analyticsLogger;

    public AppointmentAnalyticsProvider(InjectorLike injectorVariable) {
        this.analyticsLogger = AnalyticsClientModule.A02(injectorVariable);
    }
}
