/*
 * Copies the answer text field into the activity's questionModel. After each edit the whole text
 * goes to answerText, which ComposeToolbarListener checks before saving. The other two TextWatcher
 * callbacks do nothing.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;

/**
 * Keeps the answer of the FAQ entry being written in step with its text field.
 */
public final class ComposeAnswerWatcher implements TextWatcher {
    public final PagesFAQAdminComposeActivity activity;

    public ComposeAnswerWatcher(PagesFAQAdminComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // toString takes a snapshot, because the Editable keeps changing with later edits.
        this.activity.questionModel.answerText = text.toString();
    }
}
