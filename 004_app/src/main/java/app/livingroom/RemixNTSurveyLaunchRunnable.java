package app.livingroom;

/**
 * Shows the fetched survey's end screen once posted to a handler. It reads the operation's actions
 * and context only when run, and pairs them with the SurveyManager captured at construction.
 */
public final class RemixNTSurveyLaunchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surveyplatform.surveyplatformremixnt.RemixNTIntegrationOperation$1";
    public final RemixNTIntegrationOperation integrationOperation;
    public final SurveyManager survey;

    public RemixNTSurveyLaunchRunnable(RemixNTIntegrationOperation remixNTIntegrationOperation, SurveyManager surveyManager) {
        this.integrationOperation = remixNTIntegrationOperation;
        this.survey = surveyManager;
    }

    @Override
    public final void run() {
        RemixNTIntegrationOperation remixNTIntegrationOperation = this.integrationOperation;
        // Reads surveyActions and context from the operation at run time rather than at
        // construction, and always passes true as the first argument.
        remixNTIntegrationOperation.surveyActions.showEndscreen(true, this.survey, remixNTIntegrationOperation.context);
    }
}
