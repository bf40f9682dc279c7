/*
 * When the viewer confirms, removes the answer at the stored index from the model's list, then
 * pushes the list's new size into the component state.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.litho.ComponentContext;

/** Deletes one of a question's answers, by its place in the list, once the viewer confirms. */
public final class DeleteAnswerListener implements DialogInterface.OnClickListener {
    public final EditableQuestionModel model;
    public final int index;
    public final ComponentContext context;

    public DeleteAnswerListener(EditableQuestionModel model, int index, ComponentContext context) {
        this.model = model;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An index at or past the end skips the removal. For example, index 3 with two answers
        // left removes nothing.
        if (this.index < this.model.mAnswerList.size()) {
            this.model.mAnswerList.remove(this.index);
        }
        // Runs even when nothing was removed, so the state always matches the list's current size.
        QuestionAddEditComponent.updateAnswerListSize(this.context, this.model.mAnswerList.size());
    }
}
