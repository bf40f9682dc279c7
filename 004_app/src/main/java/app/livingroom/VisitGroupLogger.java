/*
 * Holds the analytics logger taken from the injector and adds the admin flag to visit-group
 * events.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** Logs the taps on a page's "visit group" call-to-action. */
public final class VisitGroupLogger {
    public final AnalyticsLogger eventLogger;

    public VisitGroupLogger(InjectorLike injector) {
        this.eventLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /**
     * Static, so it needs no logger; it only changes the event passed in.
     */
    public static void addAdminParam(AnalyticsEvent event, boolean hasAdminPermission) {
        event.addParam("is_admin", hasAdminPermission);
    }
}
