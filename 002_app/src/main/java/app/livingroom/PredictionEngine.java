package app.livingroom;

import java.util.HashMap;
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

    /** Logs that the suggestion the dictionary gave for original was taken in its place. */
    public final void logDictionarySuggestionAccepted(String original, String suggestion, int position, int dictionaryVersion) {
        Map<String, Object> values = new HashMap<>();
        values.put("original", original);
        values.put("suggestion", suggestion);
        values.put("position", position);
        values.put("version", dictionaryVersion);
        logEvent(this, "dictionary_suggestion_accepted", values);
    }

    /** Logs that the suggestion the predictor model gave for original was taken in its place. */
    public final void logPredictorSuggestionAccepted(String original, String suggestion, int position, int modelVersion) {
        Map<String, Object> values = new HashMap<>();
        values.put("original", original);
        values.put("suggestion", suggestion);
        values.put("position", position);
        values.put("version", modelVersion);
        logEvent(this, "predictor_suggestion_accepted", values);
    }
}
