package app.livingroom;

import java.util.Map;

/**
 * Sends the cast session events to analytics, each with the kind of device that was cast to.
 */
public final class AnalyticsSink {
    private static volatile AnalyticsSink sInstance;

    /** The cast stack speaks only to Chromecast receivers. */
    public final String deviceType = "chromecast";
    private final AnalyticsLogger analyticsLogger;

    private AnalyticsSink(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static AnalyticsSink getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AnalyticsSink.class) {
                if (sInstance == null) {
                    sInstance = new AnalyticsSink(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    public static void logEvent(AnalyticsSink sink, String name, Map params) {
        AnalyticsEvent event = sink.analyticsLogger.newEvent(name, false);
        if (event.isLoggable()) {
            event.putParams(params);
            event.log();
        }
    }
}
