package app.livingroom;

/**
 * Carries the option the viewer tapped, and the controller whose scope finds the event bus.
 */
public final class AnswerSelectAction extends QuestionStateAction {

    public final GameStateController scope;
    public final Option optionReference;

    public AnswerSelectAction(GameStateController scope, Option optionReference) {
        this.scope = scope;
        this.optionReference = optionReference;
    }
}
