package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * Owner of the composer's exit dialog: it logs what the user picks there and holds the composer
 * weakly, so the dialog's actions can finish it while it is still alive.
 */
public final class ComposerAnalytics {
    public final WeakReference<ComposerAttacher> composerRef;
    public final ComposerLogger4 logger;
    public final AnalyticsLogger analyticsLogger;

    public ComposerAnalytics(ComposerAttacher composer, ComposerLogger4 logger, AnalyticsLogger analyticsLogger) {
        this.composerRef = new WeakReference<>(composer);
        this.logger = logger;
        this.analyticsLogger = analyticsLogger;
    }

    public static void logEvent(ComposerAnalytics analytics, String eventName) {
        analytics.analyticsLogger.logEvent(new AnalyticsEvent(eventName));
    }

    public static void logDialogAction(ComposerAnalytics analytics, String action) {
        AnalyticsEvent event = new AnalyticsEvent("composer_exit_dialog");
        event.putString("action", action);
        analytics.analyticsLogger.logEvent(event);
    }

    public static void logExitEvent(ComposerAnalytics analytics, LogEventTypes exitType) {
        AnalyticsEvent event = new AnalyticsEvent("composer_exit");
        event.putString("exit_type", exitType.name().toLowerCase());
        analytics.analyticsLogger.logEvent(event);
    }
}
