/*
 * Builds GraphQL mutation inputs for the FAQ admin screens and runs them as background tasks.
 * Compose and edit both start from input(), which sets the viewer's user id, the question and the
 * answer. Compose then adds the FAQ id, and edit adds the question's id. Each mutation is executed
 * through the request factory and started under its own task key, and the given handler receives
 * the outcome.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.pages.common.faq.datamodel.QuestionComposerDataModel;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;

/**
 * Sends the FAQ admin screens' new and edited questions to the server.
 */
public final class FaqDataProvider {
    public final GraphServiceClient requestFactory;
    public final BackgroundTaskManager graphQlService;
    public final ViewerContext viewerContext;
    public final ErrorReporter7 mutationLogger;

    /**
     * The four services are looked up in the injector once, when the provider is made.
     */
    public FaqDataProvider(InjectorLike injector) {
        this.viewerContext = ViewerContextProvider.create(injector);
        this.graphQlService = BackgroundTaskManager.get(injector);
        this.requestFactory = GraphServiceClient.get(injector);
        this.mutationLogger = LoggerProvider2.get(injector);
    }

    private GQLCallInputCInputShape1S0000000 input(String questionText, String answerText) {
        // Some fields are set by numbered slot through setStringField; answer and faq_id are put
        // by name.
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(11);
        input.setStringField(this.viewerContext.mUserId, 3);
        input.setStringField(questionText, 111);
        input.put("answer", answerText);
        return input;
    }

    /** Adds the composed question and its answer to the model's FAQ. */
    public void composeQuestion(QuestionComposerDataModel model, FailureHandler callback) {
        GQLCallInputCInputShape1S0000000 input = input(model.questionText, model.answerText);
        input.put("faq_id", model.faqId);
        ComposeNewQuestionMutation mutation = new ComposeNewQuestionMutation();
        mutation.setVariable("input", input);
        // The task key names the operation; the callback's handleSuccess or handleFailure decides
        // what the screen does next.
        this.graphQlService.startTask("compose_faq_question", this.requestFactory.execute(new MutationRequest(mutation)), callback);
    }

    /** Replaces the question and answer of the question with the model's id. */
    public void editQuestion(QuestionEditModel model, FailureHandler callback) {
        GQLCallInputCInputShape1S0000000 input = input(model.questionText, model.answerText);
        // The question's id is what tells the server which existing question to replace.
        input.setStringField(model.id, 61);
        EditQuestionMutation mutation = new EditQuestionMutation();
        mutation.setVariable("input", input);
        this.graphQlService.startTask("edit_faq_question", this.requestFactory.execute(new MutationRequest(mutation)), callback);
    }
}
