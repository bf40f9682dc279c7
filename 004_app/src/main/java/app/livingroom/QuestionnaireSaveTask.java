/*
 * When called, builds one mutation, named for saving the questionnaire settings and updating the
 * page's call-to-action, that carries the page id, the question texts, the four messages and the
 * backup call-to-action type, and returns what the graph service's mutate returns.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Saves a page's questionnaire and sets the page's call-to-action button to ask for a quote. */
public final class QuestionnaireSaveTask implements Callable {
    public final CtaMutationRunner runner;
    public final QuestionnaireModel questionnaire;
    public final String pageId;
    public final String backupCtaType;

    public QuestionnaireSaveTask(CtaMutationRunner runner, QuestionnaireModel questionnaire, String pageId, String backupCtaType) {
        this.runner = runner;
        this.questionnaire = questionnaire;
        this.pageId = pageId;
        this.backupCtaType = backupCtaType;
    }

    @Override
    public final Object call() {
        // Only each question's text is sent; answer types and answer lists are left out. Every
        // list item must be a QuestionLocalModel, or the cast throws.
        List questions = new ArrayList();
        for (Object item : this.questionnaire.mGetQuoteQuestionLocalModelList) {
            questions.add(((QuestionLocalModel) item).mQuestionText);
        }
        GraphQLQuery2 mutation = new GraphQLQuery2(QuestionnaireSaveTask.class, "save_questionnaire_setting_and_update_cta_button", "SaveQuestionnaireSettingAndUpdateCtaMutation");
        mutation.setParam("page_id", this.pageId);
        mutation.setParam("questions", questions);
        mutation.setParam("welcome_message", this.questionnaire.mWelcomeMessage);
        mutation.setParam("thank_you_message", this.questionnaire.mThankYouMessage);
        mutation.setParam("reminder_message", this.questionnaire.mReminderMessage);
        mutation.setParam("stop_question_message", this.questionnaire.mStopQuestionMessage);
        mutation.setParam("backup_cta_type", this.backupCtaType);
        // The graph service client is looked up through the runner's injector on each call rather
        // than held by the task.
        return ((GraphServiceClient) ServiceLocator.getInstance(0, 27315, this.runner.injector)).mutate(GraphQLRequest.newMutationRequest(mutation));
    }
}
