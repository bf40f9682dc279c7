package app.livingroom;

/**
 * Decides whether the viewer may still answer; the actions it makes look up the logger and the
 * game show bus through its scope.
 */
public final class EligibilityController {
    public final ScopeSnapshot serviceScope;

    public EligibilityController(InjectorLike injector) {
        this.serviceScope = new ScopeSnapshot(3, injector);
    }

    /**
     * The selection status of a question whose answers were cleared: ANSWERABLE while the question
     * is live and its timer has time left, NOT_ANSWERED otherwise.
     */
    public static SelectionState getClearedSelectionState(GameshowState state) {
        QuestionState questionState = state.getQuestionState();
        // The timer's elapsedMillis holds the time left to answer, as the release sets it.
        boolean timeLeft = state.getQuestionTimerState().elapsedMillis > 0;
        if (questionState != null && questionState.getStage() == GameStage.QUESTION && timeLeft) {
            return SelectionState.ANSWERABLE;
        }
        return SelectionState.NOT_ANSWERED;
    }

    /** Stops hearing the event bus the plugin registered it on. */
    public final void reset() {
        ((EventBus) ServiceLocator.getService(0, 25708, this.serviceScope)).unregister(this);
    }
}
