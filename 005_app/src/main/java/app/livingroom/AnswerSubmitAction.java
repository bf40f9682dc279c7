/*
 * Deferred answer submission that runs after the terms overlay finishes. On success it submits the
 * held answer and turns polls on. On failure it hides the overlay and replays the current game
 * payload.
 */
package app.livingroom;

public final class AnswerSubmitAction
implements LateJoinCallback {
    public final GemStateAdapter host;
    public final String answerText;
    public final String questionId;
    public final Long timestamp;

    public AnswerSubmitAction(GemStateAdapter gemStateAdapter, String answer, String question, Long time) {
        this.host = gemStateAdapter;
        this.answerText = answer;
        this.questionId = question;
        this.timestamp = time;
    }

    @Override
    public final void onComplete() {
        GemController.submitAnswer(this.host.controller, this.answerText, this.questionId, this.timestamp);
        GemController gemController = this.host.controller;
        GemStateBuilder gemStateBuilder = gemController.getStateBuilder();
        // Setting showPolls makes GemStateAdapter.onAnswerSelected submit later answers directly
        // instead of going through the terms overlay again.
        gemStateBuilder.showPolls = true;
        gemController.setState(gemStateBuilder);
    }

    @Override
    public final void onFailure() {
        GemController gemController = this.host.controller;
        GemTosController lateJoinOverlay = gemController.gemTosController;
        // The replay needs an overlay, a game, a clock and a positive last game time; for example,
        // a clock reading of 12000 and a lastGameTime of 9500 give an elapsed value of 2500.
        if (lateJoinOverlay != null && gemController.game != null && gemController.clock != null && gemController.lastGameTime > 0) {
            lateJoinOverlay.hideOverlay();
            long now = this.host.controller.clock.getLatencyMs();
            GemController currentController = this.host.controller;
            Long elapsed = now - currentController.lastGameTime;
            GemController.handleSubscriptionPayload(currentController, currentController.game, elapsed);
        }
    }
}
