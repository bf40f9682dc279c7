/*
 * Launching only records the id and the extras in the last fields and, when a listener is given,
 * calls its onSurveyShown.
 */
package app.livingroom;

import android.content.Context;

/** Shows a survey by its integration point id, with its extras. */
public class SurveyLauncher {
    public String lastIntegrationPointId;
    public SurveyExtras lastExtras;

    /**
     * Works as launchWithListener with no listener, so only the last fields change.
     */
    public void launch(String integrationPointId, SurveyExtras extras, Context context) {
        launchWithListener(integrationPointId, null, extras, context);
    }

    public void launchWithListener(String integrationPointId, SurveyResultListener listener, SurveyExtras extras, Context context) {
        this.lastIntegrationPointId = integrationPointId;
        this.lastExtras = extras;
        if (listener != null) {
            listener.onSurveyShown();
        }
    }
}
