/*
 * Main-looper Runnable for a failed fetch: it calls showEndscreen(false, null, ...) on the
 * fetcher's host, with getContext(false) so a dead context is not soft-reported.
 */
package app.livingroom;

public final class FailureNotifyTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surveyplatform.remix.network.RemixNativeIntegrationOperation$1";
    public final RemixSurveyFetcher operation;

    public FailureNotifyTask(RemixSurveyFetcher operation) {
        this.operation = operation;
    }

    @Override
    public final void run() {
        this.operation.surveyBuilder.showEndscreen(false, null, this.operation.getContext(false));
    }
}
