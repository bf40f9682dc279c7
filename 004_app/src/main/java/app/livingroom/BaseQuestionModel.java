package app.livingroom;

/** A survey question: the text that asks it. */
public abstract class BaseQuestionModel {
    public final TextModel titleNode;

    protected BaseQuestionModel(TextModel titleNode) {
        this.titleNode = titleNode;
    }
}
