/*
 * Logs steps of the camera shortcut install flow as android_camera_shortcut_waterfall events.
 * logStep builds the event from the analytics factory, and only when the event is sampled does it
 * set the step, add the extra string and log it; unsampled steps are dropped. logEvent only
 * delegates to logStep.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class ShortcutInstallLogger {
    private ScopeSnapshot injector;

    private ShortcutInstallLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final ShortcutInstallLogger getInstance(InjectorContext injectorContext) {
        // Each call returns a new logger with its own injector snapshot; nothing is cached.
        return new ShortcutInstallLogger(injectorContext);
    }

    public static void logStep(ShortcutInstallLogger shortcutInstallLogger, String str, String str2) {
        AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, shortcutInstallLogger.injector)).newEvent("android_camera_shortcut_waterfall");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 26);
        if (uSLEBaseShape0S0000000.isSampled()) {
            USLEBaseShape0S0000000 loggingEvent = uSLEBaseShape0S0000000.A0H(str, 1);
            loggingEvent.addString(StringTable.$const$string(98), str2);
            loggingEvent.log();
        }
    }

    /** Logs the approval step like any other step of the waterfall. */
    public static void logEvent(ShortcutInstallLogger shortcutInstallLogger, String str, String str2) {
        logStep(shortcutInstallLogger, str, str2);
    }
}
