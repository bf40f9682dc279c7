/*
 * Copies every edit of the description field into the details page. FeedbackDetailsListener then
 * reads that text from the page when the details are sent.
 */
package X;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the details page's description in step with its text field. */
public final class DescriptionTextWatcher implements TextWatcher {
    public final FeedbackDetailsPage page;

    public DescriptionTextWatcher(FeedbackDetailsPage page) {
        this.page = page;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Only the final text is needed, so the other two callbacks stay empty. toString takes a
        // snapshot because the Editable keeps changing.
        this.page.description = text.toString();
    }
}
