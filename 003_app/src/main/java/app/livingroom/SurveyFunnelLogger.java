/*
 * Singleton holder of a funnel logger and the shared SurveyEligibility. The fetcher gets it from
 * the service locator and starts its SURVEY_EVENT funnel only for integration points found in
 * eligibility.activeSurveys.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class SurveyFunnelLogger {
    public static volatile SurveyFunnelLogger instance;
    public static final AnalyticsEvent4 eventKey = AnalyticsEvent5.SURVEY_EVENT;
    public final SurveyEligibility eligibility;
    public final FunnelLogger funnelLogger;

    public SurveyFunnelLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLoggerImpl.A01(injectorContext);
        this.eligibility = SurveyEligibility.getInstance(injectorContext);
    }
}
