/*
 * Holds the analytics logger that AnalyticsClientModule.A02 resolves from an injector; create and
 * the constructor both resolve it once, when the holder is built.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class AnalyticsLoggerHolder2 {
    public final AnalyticsEventFactory3 analyticsLogger;

    public static final AnalyticsLoggerHolder2 create(InjectorContext injector) {
        return new AnalyticsLoggerHolder2(injector);
    }

    public AnalyticsLoggerHolder2(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.A02(injector);
    }
}
