package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.litho.ComponentContext;

/**
 * The empty answer field at the end of a question's answers: the first text typed into it becomes
 * a new answer, and the form then shows one answer more (with a new empty field under it).
 */
public final class AddAnswerListener implements TextWatcher {
    public final EditableQuestionModel model;
    public final ComponentContext context;
    public final int answerCount;
    private boolean added;

    public AddAnswerListener(EditableQuestionModel model, ComponentContext context, int answerCount) {
        this.model = model;
        this.context = context;
        this.answerCount = answerCount;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.added || s.length() == 0) {
            return;
        }
        this.added = true;
        this.model.mAnswerList.add(s.toString());
        QuestionAddEditComponent.updateAnswerListSize(this.context, this.answerCount + 1);
    }
}
