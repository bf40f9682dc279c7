package app.livingroom;

import java.util.Map;

/**
 * Logs the transliteration screen's events through the app's analytics logger.
 */
public final class PredictionEngine {
    private static volatile PredictionEngine sInstance;

    public final AnalyticsLogger analyticsLogger;

    public PredictionEngine(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static PredictionEngine getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PredictionEngine.class) {
                if (sInstance == null) {
                    sInstance = new PredictionEngine(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    /** Logs the named event of the transliteration module with the given values. */
    public static void logEvent(PredictionEngine engine, String eventName, Map<String, ?> values) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.put("module", "transliteration");
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
        }
        engine.analyticsLogger.logEvent(event);
    }
}
