package app.livingroom;

/**
 * Marks the pill of the referenced question; ignored unless it is the question on screen.
 */
public final class PillStatusAction extends QuestionStateAction {

    public final Question questionReference;

    public PillStatusAction(Question questionReference) {
        this.questionReference = questionReference;
    }
}
