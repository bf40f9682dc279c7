package app.livingroom;

/**
 * Logs the MLEX feedback survey's events (service 8639). Each event carries the survey's tag, id
 * and code and the surface it was shown on.
 */
public final class FeedbackSurveyLogger {
    private static volatile FeedbackSurveyLogger sInstance;
    public final AnalyticsLogger logger;

    private FeedbackSurveyLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    public static FeedbackSurveyLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedbackSurveyLogger.class) {
                if (sInstance == null) {
                    sInstance = new FeedbackSurveyLogger(injector);
                }
            }
        }
        return sInstance;
    }

    private static AnalyticsEvent createEvent(String tag, int surveyId, String code, String surface) {
        AnalyticsEvent event = new AnalyticsEvent("mlex_feedback_survey");
        event.addParam("tag", tag);
        event.addParam("survey_id", surveyId);
        event.addParam("survey_code", code);
        event.addParam("surface", surface);
        return event;
    }

    public final void logSurveyEvent(String tag, int surveyId, String code, String surface) {
        this.logger.log(createEvent(tag, surveyId, code, surface));
    }

    /** The event of an option that sends the user on to the business's message thread. */
    public final void logSurveyEventWithTarget(String tag, int surveyId, String code, String surface) {
        AnalyticsEvent event = createEvent(tag, surveyId, code, surface);
        event.addParam("target", "business_message_thread");
        this.logger.log(event);
    }
}
