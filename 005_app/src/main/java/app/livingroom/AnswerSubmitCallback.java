/*
 * Handles the result of an answer submission: success is ignored, while failure clears the stored
 * answer and reports the error.
 */
package app.livingroom;

public final class AnswerSubmitCallback implements ResultCallback {
    public final GemController controller;
    public final String answerId;
    public final String questionText;

    public AnswerSubmitCallback(GemController gemController, String answer, String question) {
        this.controller = gemController;
        this.answerId = answer;
        this.questionText = question;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        TriviaGameSummaryLogger triviaGameSummaryLogger = (TriviaGameSummaryLogger)ServiceLocator.getService(5, 33231, this.controller.injector);
        String answer = this.answerId;
        // Clearing is queued on the summary logger's executor rather than done inline, and the
        // error report then includes the question text.
        triviaGameSummaryLogger.executor.execute(new ClearAnswerRunnable(triviaGameSummaryLogger, answer));
        ((ErrorReporter)ServiceLocator.getService(0, 16967, this.controller.injector)).report("GemController", StringUtil.concat("Error submitting answer option! question = ", this.questionText), throwable);
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
