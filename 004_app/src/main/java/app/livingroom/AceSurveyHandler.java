package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Takes the ACE survey fetch: a survey goes to the dialog's callback; a failure, or a result with
 * no survey, is reported and the callback told.
 */
public final class AceSurveyHandler implements ResultCallback6 {
    public final SurveyLoggingServices services;
    public final SurveyCallback callback;

    public AceSurveyHandler(SurveyLoggingServices surveyLoggingServices, SurveyCallback surveyCallback) {
        this.services = surveyLoggingServices;
        this.callback = surveyCallback;
    }

    @Override
    public final void onSuccess(Object result) {
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : null;
        if (value instanceof GSTModelShape1S0000000) {
            this.callback.onSurveyLoaded((GSTModelShape1S0000000) value);
            return;
        }
        this.services.logger.report("ace_survey_fetch", "Empty ACE survey result");
        this.callback.onSurveyFailed();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.services.logger.reportException("ace_survey_fetch", "Failed to fetch the ACE survey.", throwable);
        this.callback.onSurveyFailed();
    }
}
