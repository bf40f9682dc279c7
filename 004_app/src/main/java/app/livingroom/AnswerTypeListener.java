package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/** Takes the answer type picked in the answer type dialog into the question and its form. */
public final class AnswerTypeListener {
    public final EditableQuestionModel model;
    public final ComponentContext context;

    public AnswerTypeListener(EditableQuestionModel model, ComponentContext context) {
        this.model = model;
        this.context = context;
    }

    public final void onAnswerTypePicked(int answerType) {
        this.model.mAnswerType = answerType;
        if (this.context.A04 != null) {
            this.context.A0F(new StateUpdate(2, answerType), "updateState:QuestionAddEditComponent.updateAnswerType");
        }
    }
}
