package app.livingroom;

import android.content.Context;

/**
 * The end screen of a survey fetched for a native template: a fetched survey opens a host on its
 * first page.
 */
public class SurveyHostActions extends SurveyBaseActions {
    public final TemplateContext templateContext;
    public SurveyHost host;

    public SurveyHostActions(TemplateContext templateContext) {
        this.templateContext = templateContext;
    }

    @Override
    public void showEndscreen(boolean show, SurveyResult result, Context context) {
        if (!show || !(result instanceof SurveyManager)) {
            return;
        }
        this.host = new SurveyHost(context, (SurveyManager) result, this.templateContext);
        selectItem(0);
    }

    @Override
    public SurveyConfig getEndscreenView() {
        Integer defaultType = VisibilityState2.DEFAULT_TYPE;
        Integer alternateType = VisibilityState2.ALTERNATE_TYPE;
        return new SurveyConfig(defaultType, defaultType, alternateType, alternateType);
    }
}
