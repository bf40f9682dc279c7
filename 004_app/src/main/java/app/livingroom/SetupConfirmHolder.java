package app.livingroom;

import com.facebook.pages.common.getquote.questionnaire.QuestionnaireSetupFragmentHost;

/** The questionnaire setup confirmation's done button: leaves the setup. */
public final class SetupConfirmHolder extends BaseHolder {
    public final QuestionnaireSetupFragmentHost host;

    public SetupConfirmHolder(QuestionnaireSetupFragmentHost host) {
        this.host = host;
    }
}
