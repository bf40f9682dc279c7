package app.livingroom;

import com.facebook.pages.common.getquote.questionnaire.QuestionnaireSetupFragmentHost;

/** Ends a questionnaire save: a saved questionnaire closes the setup, a failure lets the admin save again. */
public final class QuestionnaireMutationHandler extends FailureHandler {
    public final QuestionnaireSetupFragmentHost host;

    public QuestionnaireMutationHandler(QuestionnaireSetupFragmentHost host) {
        this.host = host;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.host.setSaving(false);
        this.host.getHostActivity().finish();
    }

    @Override
    public final void handleFailure(Throwable error) {
        this.host.setSaving(false);
    }
}
