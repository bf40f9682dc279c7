package app.livingroom;

import android.widget.EditText;

import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

/** Brings the keyboard up for the comment dialog's input once the dialog has made room for it. */
public final class ShowKeyboardRunnable2 implements Runnable {
    public final LiveEventCommentDialogFragment fragment;

    public ShowKeyboardRunnable2(LiveEventCommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EditText inputField = ((CommentInputController) ServiceLocator.getService(0, 25062, this.fragment.componentScope)).inputField;
        if (inputField != null && inputField.requestFocus()) {
            KeyboardHelper.showKeyboard(inputField);
        }
    }
}
