/*
 * Survey host actions shared by subclasses, which must also be SurveyHostActions because both
 * methods cast this to reach the host.
 */
package app.livingroom;

import android.widget.Toast;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public abstract class SurveyBaseActions implements EndscreenHost {

    public final void showErrorToast() {
        SurveyHostActions actions = (SurveyHostActions) this;
        // The host is dismissed before the error toast is shown.
        SurveyHost.dismiss(actions.host);
        Toast.makeText(actions.host.context, 2131830120, 1).show();
    }

    /**
     * Re-renders the host with the page payload at index i of the survey's list, which must be in
     * range once the list is non-empty.
     */
    public final void selectItem(int i) {
        SurveyHost host = ((SurveyHostActions) this).host;
        GSTModelShape1S0000000 survey = host.result.model;
        // Does nothing when no survey model has loaded or its list is empty.
        if (survey == null || survey.A8g(478).isEmpty()) {
            return;
        }
        Object payload = ((GSTModelShape1S0000000) survey.A8g(478).get(i)).A8h(195);
        SurveyPageSerializer surveyPageSerializer = host.serializer;
        // load must come before toMap, because toMap reads the maps that load replaces.
        surveyPageSerializer.load(((SurveyResult) host.result).getPage());
        SurveyHost.setupLithoView(host, payload, surveyPageSerializer.toMap());
    }
}
