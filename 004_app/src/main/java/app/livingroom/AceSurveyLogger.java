/*
 * Keeps one lazily created logger whose survey fields are public and mutable, so whatever they
 * hold at the call is what gets logged. logEvent builds an ace_survey analytics event from the
 * action, the four ids and every experiment parameter, then hands it to the analytics logger.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the ACE survey's events (service 9187). The survey dialog copies the survey's context in
 * before logging, so every event names the survey, page, ad account and story it is about.
 */
public final class AceSurveyLogger {
    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * logger.
     */
    private static volatile AceSurveyLogger sInstance;
    public final FunnelLogger funnelLogger;
    public final AnalyticsLogger analyticsLogger;
    public String surveyId;
    public String pageId;
    public String adAccountId;
    public String storyId;
    public Map<String, Object> experimentParams = new HashMap<>();

    private AceSurveyLogger(InjectorLike injector) {
        this.funnelLogger = FunnelLoggerImpl.A01(injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /**
     * Only the first call's injector builds the logger; later calls get that same instance
     * whatever injector they pass.
     */
    public static AceSurveyLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AceSurveyLogger.class) {
                if (sInstance == null) {
                    sInstance = new AceSurveyLogger(injector);
                }
            }
        }
        return sInstance;
    }

    public static void logEvent(AceSurveyLogger logger, String action) {
        AnalyticsEvent event = new AnalyticsEvent("ace_survey");
        event.addParam("action", action);
        event.addParam("survey_id", logger.surveyId);
        event.addParam("page_id", logger.pageId);
        event.addParam("ad_account_id", logger.adAccountId);
        event.addParam("story_id", logger.storyId);
        // Experiment parameters are added after the fixed ones. The map starts empty, so with none
        // set only action and the four ids are sent.
        for (Map.Entry<String, Object> param : logger.experimentParams.entrySet()) {
            event.addParam(param.getKey(), param.getValue());
        }
        logger.analyticsLogger.log(event);
    }
}
