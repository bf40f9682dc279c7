package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** What the upsell and feedback components log with: the signed-in user and the analytics logger. */
public final class AnalyticsProviders {
    public static LoggedInUserProvider getUserInfo(InjectorContext injector) {
        return new LoggedInUserProvider(injector);
    }

    public static AnalyticsLogger5 getLogger(InjectorContext injector) {
        return new AnalyticsLogger5((AnalyticsLogger4) AnalyticsClientModule.getAnalyticsLogger(injector));
    }
}
