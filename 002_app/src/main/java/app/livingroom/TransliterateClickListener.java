/*
 * Click handler that sends the composer's current text to TransliterationActivity, started for a
 * result with request code 1 and with comments as the entry point.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.transliteration.ui.activity.TransliterationActivity;

public final class TransliterateClickListener implements View.OnClickListener {
    public final FlyoutController flyoutController;

    public TransliterateClickListener(FlyoutController flyoutController) {
        this.flyoutController = flyoutController;
    }

    @Override
    public final void onClick(View view) {
        FlyoutController controller = this.flyoutController;
        ComposerEditTextHolder composerEditTextHolder = controller.composerEditTextHolder;
        // If the flyout controller has no composer edit text holder, the click does nothing.
        if (composerEditTextHolder != null) {
            ComposerHolder composerHolder = controller.composerHolder;
            String text = composerEditTextHolder.getText();
            // The intent is built on the feedback fragment's context, which the ComposerHolder
            // reaches through its FeedbackController3.
            Intent intent = new Intent(composerHolder.feedbackController.fragment.getContext(), TransliterationActivity.class);
            intent.putExtra("composer_text", text);
            intent.putExtra("entry_point", "comments");
            // The launch goes through a SecureContextHelper fetched from the controller's
            // injection snapshot, with the feedback fragment passed as the caller.
            FeedbackController3 feedbackController3 = composerHolder.feedbackController;
            ((SecureContextHelper) ServiceLocator.getService(1, 17026, feedbackController3.injectionSnapshot)).startActivityForResult(intent, 1, feedbackController3.fragment);
        }
    }
}
