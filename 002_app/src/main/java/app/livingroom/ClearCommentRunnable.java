/*
 * Clears the comment dialog's text field and closes the dialog when run. The dialog is read from
 * the shared composer adapter at run time, not at construction, and nothing happens if the adapter
 * has no dialog fragment attached.
 */
package app.livingroom;

import android.widget.EditText;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class ClearCommentRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.inlinecomment.LiveEventCommentComposerController$1";
    public final FeedbackInputAdapter composer;

    public ClearCommentRunnable(FeedbackInputAdapter composer) {
        this.composer = composer;
    }

    @Override
    public final void run() {
        LiveEventCommentDialogFragment fragment = this.composer.fragment;
        if (fragment != null) {
            // The input controller is looked up in the dialog's own component scope. If the
            // controller or its text field is missing, the text is left alone but the dialog is
            // still dismissed.
            CommentInputController inputController = (CommentInputController)ServiceLocator.getService(0, 25062, fragment.componentScope);
            if (inputController != null) {
                EditText inputText = inputController.inputField;
                if (inputText != null) {
                    inputText.setText((CharSequence)"");
                }
            }
            ((DialogFragmentCompat)this.composer.fragment).dismissAllowingStateLoss();
        }
    }
}
