/*
 * Copies the question field's text into the activity's edited model after each change. The save
 * button then checks and sends that model, so it never reads the field itself.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;

/**
 * Keeps the question of the FAQ entry being written in step with its text field.
 */
public final class EditQuestionWatcher implements TextWatcher {
    public final PagesFAQAdminEditActivity activity;

    public EditQuestionWatcher(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * Only this callback acts. The whole text is copied each time, so an emptied field leaves an
     * empty string in the model, not null.
     */
    @Override
    public final void afterTextChanged(Editable text) {
        this.activity.editedModel.questionText = text.toString();
    }
}
