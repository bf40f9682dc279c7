package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the events of the inline privacy survey: the event type, its time in seconds, the two
 * privacy options it concerns and its context.
 */
public final class PrivacySurveyEventLogger {
    public final AnalyticsLogger logger;

    public PrivacySurveyEventLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    public final void log(LogEventTypes eventType, long timeSeconds, String firstOption, String secondOption, String context) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("time", timeSeconds);
        extras.put("first_option", firstOption);
        extras.put("second_option", secondOption);
        extras.put("context", context);
        this.logger.logEventAction("inline_privacy_survey", String.valueOf(eventType), extras);
    }
}
