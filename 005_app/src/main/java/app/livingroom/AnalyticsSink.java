package app.livingroom;

import java.util.HashMap;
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

    /** Logs a new cast session, numbered as the session manager counts them, for the video playing. */
    public final void logSessionCount(int sessionCount, String videoId) {
        Map params = new HashMap();
        params.put("session_count", sessionCount);
        params.put("video_id", videoId);
        params.put("device_type", this.deviceType);
        logEvent(this, "cast_session_count", params);
    }
}
