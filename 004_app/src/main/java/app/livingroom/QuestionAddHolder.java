package app.livingroom;

/** The question editor's done button: stores a valid question and goes back. */
public final class QuestionAddHolder extends BaseHolder {
    public final QuestionEditFragment fragment;

    public QuestionAddHolder(QuestionEditFragment fragment) {
        this.fragment = fragment;
    }
}
