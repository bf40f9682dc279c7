/*
 * Lets question views look up channel handlers and submit answers through GemController, routing
 * answers through the terms overlay until polls are shown.
 */
package app.livingroom;

public final class GemStateAdapter
implements GemQuestionDelegate {
    public final GemController controller;

    public GemStateAdapter(GemController gemController) {
        this.controller = gemController;
    }

    @Override
    public final GemChannelHandler getChannelHandler(String key) {
        return (GemChannelHandler)this.controller.lastSentPayloads.get(key);
    }

    @Override
    public final void onAnswerSelected(String answer, String question, Long time) {
        if (question == null) {
            return;
        }
        // Once polls are shown, the answer goes straight out; before that it waits on terms
        // loading, and if there is no terms controller it is dropped.
        if (this.controller.getState().showPolls) {
            GemController.submitAnswer(this.controller, answer, question, time);
            return;
        }
        GemTosController lateJoinOverlay = this.controller.gemTosController;
        if (lateJoinOverlay != null) {
            lateJoinOverlay.loadTerms(new AnswerSubmitAction(this, answer, question, time));
        }
    }
}
