package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears how a survey trigger went. The server shows the survey it triggers, so only a failure is
 * worth a note.
 */
public final class SurveyFetchCallback implements FutureCallback {
    public final SurveyManager2 surveyManager;
    public final String surveyConfigId;

    public SurveyFetchCallback(SurveyManager2 surveyManager, String surveyConfigId) {
        this.surveyManager = surveyManager;
        this.surveyConfigId = surveyConfigId;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        Logger2.warn("SurveyManager", "Survey " + this.surveyConfigId + " could not be triggered", t);
    }
}
