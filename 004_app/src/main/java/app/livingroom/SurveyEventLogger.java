package app.livingroom;

import com.facebook.businessintegrity.mlex.survey.common.MLEXFeedbackLaunchData;

/**
 * Logs the MLEX feedback survey's events (service 9188). Each event names the ad, the promotion
 * session and the source the survey was launched from.
 */
public final class SurveyEventLogger {
    public final AnalyticsLogger logger;

    private SurveyEventLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    public static SurveyEventLogger getInstance(InjectorLike injector) {
        return new SurveyEventLogger(injector);
    }

    /** A new feedback event about the launch data; the caller adds its action and logs it. */
    public static AnalyticsEvent createEvent(MLEXFeedbackLaunchData launchData) {
        AnalyticsEvent event = new AnalyticsEvent("mlex_feedback");
        event.addParam("ad_id", launchData.adSeen == null ? null : launchData.adSeen.getAdId());
        event.addParam("qp_session_id", launchData.qpSessionId);
        event.addParam("source", launchData.source);
        return event;
    }
}
