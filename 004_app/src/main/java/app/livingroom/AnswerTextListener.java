package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the text of one of a question's answers, by its place in the list, as it is typed. */
public final class AnswerTextListener implements TextWatcher {
    public final EditableQuestionModel model;
    public final int index;

    public AnswerTextListener(EditableQuestionModel model, int index) {
        this.model = model;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.index < this.model.mAnswerList.size()) {
            this.model.mAnswerList.set(this.index, s.toString());
        }
    }
}
