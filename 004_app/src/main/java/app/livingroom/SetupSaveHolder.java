package app.livingroom;

import com.facebook.pages.common.getquote.questionnaire.QuestionnaireSetupFragmentHost;

/** The questionnaire setup's save button: saves a questionnaire that has questions. */
public final class SetupSaveHolder extends BaseHolder {
    public final QuestionnaireSetupFragmentHost host;

    public SetupSaveHolder(QuestionnaireSetupFragmentHost host) {
        this.host = host;
    }
}
