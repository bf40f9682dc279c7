/*
 * Application-wide singleton that logs the zero traffic enforcement config as an analytics event.
 * logEnforcementConfig builds the event and, only when it is sampled, attaches the token
 * parameters and the caller's extra map before logging.
 */
package app.livingroom;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class ZeroTrafficConfigLogger {
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully constructed instance.
     */
    private static volatile ZeroTrafficConfigLogger instance = null;
    private ScopeSnapshot component;

    private ZeroTrafficConfigLogger(InjectorContext injector) {
        this.component = new ScopeSnapshot(2, injector);
    }

    public static final ZeroTrafficConfigLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ZeroTrafficConfigLogger.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        injector = injector.getApplicationInjector();
                        instance = new ZeroTrafficConfigLogger(injector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public static void logEnforcementConfig(ZeroTrafficConfigLogger zeroTrafficConfigLogger, String str, Map map) {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator.resolve(0, 49384, zeroTrafficConfigLogger.component);
        AnalyticsEventBuilder eventBuilder = analyticsLogger.newEvent(AnalyticsEventFactory2.create("TorqueZeroTrafficEnforcementConfig", str, false));
        // Unsampled events skip resolving the zero manager, so TokenParamsMap's preference reads
        // happen only for sampled events.
        if (eventBuilder.isSampled()) {
            ZeroManager zeroManager = (ZeroManager) ServiceLocator.resolve(1, 26138, zeroTrafficConfigLogger.component);
            eventBuilder.addParams(new TokenParamsMap(zeroManager));
            // A null map adds only the token parameters.
            if (map != null) {
                eventBuilder.addParams(map);
            }
            eventBuilder.log();
        }
    }
}
