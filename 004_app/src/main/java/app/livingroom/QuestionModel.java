package app.livingroom;

import java.util.List;

/** A survey question answered by picking one of its choices; answer is the picked choice's value, null until one is picked. */
public final class QuestionModel extends BaseQuestionModel {
    public final List<ChoiceModel> choices;
    public Integer answer;

    public QuestionModel(TextModel titleNode, List<ChoiceModel> choices) {
        super(titleNode);
        this.choices = choices;
    }

    public void markAnswered(int value) {
        this.answer = value;
    }
}
