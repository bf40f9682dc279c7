package app.livingroom;

import android.app.Activity;

/**
 * Logs each step of a runtime permission request: which permission, what happened to it, why,
 * and on which screen.
 */
public final class PermissionsLogger {
    private final AnalyticsLogger analyticsLogger;

    public PermissionsLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logPermission(String reason, String event, String permission, Activity activity) {
        AnalyticsEvent analyticsEvent = this.analyticsLogger.createEvent("runtime_permissions", true);
        analyticsEvent.put("event", event);
        analyticsEvent.put("reason", reason);
        analyticsEvent.put("permission", permission);
        analyticsEvent.put("activity", activity == null ? null : activity.getClass().getName());
        this.analyticsLogger.logEvent(analyticsEvent);
    }
}
