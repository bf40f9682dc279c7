package app.livingroom;

/**
 * Locks the selection of the referenced question; ignored unless it is the question on screen.
 */
public final class LockSelectionAction extends QuestionStateAction {

    public final Question questionReference;

    public LockSelectionAction(Question questionReference) {
        this.questionReference = questionReference;
    }
}
