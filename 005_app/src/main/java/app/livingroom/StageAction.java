package app.livingroom;

/**
 * Closes the referenced question; ignored unless it is the question on screen.
 */
public final class StageAction extends QuestionStateAction {

    public final Question questionReference;

    public StageAction(Question questionReference) {
        this.questionReference = questionReference;
    }
}
