package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/**
 * Logs the survey platform's steps into the one survey funnel.
 */
public final class SurveyFunnelHelper {
    public static final AnalyticsEvent4 SURVEY_EVENT = AnalyticsEvent5.SURVEY_EVENT;
    public final FunnelLogger funnelLogger;

    public SurveyFunnelHelper(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLoggerImpl.A01(injectorContext);
    }
}
