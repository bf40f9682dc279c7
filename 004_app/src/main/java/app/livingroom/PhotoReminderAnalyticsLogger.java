/*
 * Wraps the analytics client obtained from the injector. Reminder code reads analyticsClient to
 * create impression and click events.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class PhotoReminderAnalyticsLogger {
    public final AnalyticsEventFactory3 analyticsClient;

    private PhotoReminderAnalyticsLogger(InjectorContext injectorContext) {
        this.analyticsClient = AnalyticsClientModule.A02(injectorContext);
    }

    public static final PhotoReminderAnalyticsLogger create(InjectorContext injectorContext) {
        return new PhotoReminderAnalyticsLogger(injectorContext);
    }
}
