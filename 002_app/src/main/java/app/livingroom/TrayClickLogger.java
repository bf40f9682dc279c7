/*
 * Logs notification clicks through the shared analytics logger, from one singleton made on the
 * first getInstance call. The one-argument logClick records a tray click with content type, id,
 * tracking codes and position; the three-argument form records a click elsewhere with its surface
 * and UI surface instead.
 */
package app.livingroom;

import com.facebook.notifications.logging.NotificationLogObject;
import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

/** Logs a notification opened from the system tray. */
@Singleton
public final class TrayClickLogger {
    /**
     * volatile so the double-checked lazy creation hands other threads a fully built logger.
     */
    private static volatile TrayClickLogger sInstance;
    private final AnalyticsLogger analyticsLogger;

    private TrayClickLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static TrayClickLogger getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (TrayClickLogger.class) {
                // Checked again under the lock so two first callers build only one logger.
                if (sInstance == null) {
                    sInstance = new TrayClickLogger(injector);
                }
            }
        }
        return sInstance;
    }

    public final void logClick(NotificationLogObject notification) {
        // String.valueOf turns a null field into the text "null", since ImmutableMap rejects null
        // values.
        this.analyticsLogger.logEventAction("notification_tray_click", "click", ImmutableMap.of(
                "content_type", String.valueOf(notification.contentType),
                "content_id", String.valueOf(notification.contentId),
                "tracking", String.valueOf(notification.trackingCodes),
                "position", notification.position));
    }

    /** Logs a notification opened from the surface, in the UI surface given. */
    public final void logClick(NotificationLogObject notification, String surface, String uiSurface) {
        this.analyticsLogger.logEventAction("notification_click", "click", ImmutableMap.of(
                "content_type", String.valueOf(notification.contentType),
                "content_id", String.valueOf(notification.contentId),
                "surface", surface,
                "ui_surface", uiSurface));
    }
}
