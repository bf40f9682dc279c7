/*
 * Main-looper Runnable posted after a successful fetch: it hands the prepared SurveyManager to the
 * host's showEndscreen with a true flag. It uses getContext(true) so a dead launch context is
 * soft-reported, then adds a point to the fetch's performance marker.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ShowSurveyTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surveyplatform.remix.network.RemixNativeIntegrationOperation$2";
    public final SurveyManager survey;
    public final RemixSurveyFetcher operation;

    public ShowSurveyTask(RemixSurveyFetcher operation, SurveyManager survey) {
        this.operation = operation;
        this.survey = survey;
    }

    @Override
    public final void run() {
        this.operation.surveyBuilder.showEndscreen(true, this.survey, this.operation.getContext(true));
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.operation.injector)).markerPoint(20774913, "Survey Builder Called");
    }
}
