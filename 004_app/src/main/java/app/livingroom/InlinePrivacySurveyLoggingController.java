/*
 * Formats and sends inline privacy survey events: each event carries the clock value divided by
 * 1000, both options converted to strings, and the surface string passed in.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InlinePrivacySurveyLoggingController {
    public Clock clock;
    public PrivacySurveyEventLogger logger;

    public InlinePrivacySurveyLoggingController(Clock clock, PrivacySurveyEventLogger surveyEventLogger) {
        this.clock = clock;
        this.logger = surveyEventLogger;
    }

    /**
     * A null option logs a warning and yields null, so the event is still sent with null in that
     * slot.
     */
    public static String optionToLogString(Object obj) {
        if (obj == null) {
            DebugLog.warn("InlinePrivacySurveyLoggingController", "Trying to log an empty option for inline privacy survey");
            return null;
        }
        return GSTModelShape1S0000000.A3Q((GraphQLModel) obj, 264, 208812236);
    }

    public final void logSurveyEvent(LogEventTypes num, Object obj, Object obj2, String str) {
        this.logger.log(num, this.clock.now() / 1000L, optionToLogString(obj), optionToLogString(obj2), str);
    }
}
