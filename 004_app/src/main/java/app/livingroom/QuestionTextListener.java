/*
 * Text watcher that copies the whole edited text into the question model after each change.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps a question's text as it is typed. */
public final class QuestionTextListener implements TextWatcher {
    public final EditableQuestionModel model;

    public QuestionTextListener(EditableQuestionModel model) {
        this.model = model;
    }

    /**
     * Only the final text is kept, so the before and during callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.model.mQuestionText = s.toString();
    }
}
