/*
 * Base component whose three operations dispatch on the runtime subclass. ReplyComposerActions
 * acts on its composer, CommentComposerActions acts on its composerView, and any other subclass
 * gets no effect. onCancel returns focus to the input, onConfirm empties the input and hides the
 * keyboard, and restoreText puts text back with the cursor at its end.
 */
package app.livingroom;

import android.widget.EditText;
import com.facebook.litho.Component;

public abstract class ReshareDialogActions extends Component {
    protected ReshareDialogActions(String simpleName) {
        super(simpleName);
    }

    public final void onCancel() {
        if (!(this instanceof ReplyComposerActions)) {
            if (this instanceof CommentComposerActions) {
                ((CommentComposerActions) this).composerView.focusInput();
            }
            return;
        }
        ((ReplyComposerActions) this).composer.requestInputFocus();
    }

    /**
     * For the comment composer, the text is cleared and the cursor moved to 0 only when editText
     * exists. The keyboard is hidden even when it does not.
     */
    public final void onConfirm() {
        if (!(this instanceof ReplyComposerActions)) {
            if (this instanceof CommentComposerActions) {
                CommentComposerActions commentComposerActions = (CommentComposerActions) this;
                if (commentComposerActions.composerView.editText != null) {
                    commentComposerActions.composerView.editText.setText("");
                    commentComposerActions.composerView.editText.setSelection(0);
                }
                CommentComposerView commentComposerView = commentComposerActions.composerView;
                commentComposerView.getContext();
                KeyboardHelper.hideKeyboard(commentComposerView);
            }
            return;
        }
        ReplyComposerActions replyComposerActions = (ReplyComposerActions) this;
        replyComposerActions.composer.clearInput();
        replyComposerActions.composer.dismissKeyboard();
    }

    /**
     * Null or empty text is ignored in both branches, so a restore never wipes the current input.
     * A missing editText or inputHolder also leaves the input unchanged.
     */
    public final void restoreText(String str) {
        if (!(this instanceof ReplyComposerActions)) {
            if (this instanceof CommentComposerActions) {
                CommentComposerActions commentComposerActions = (CommentComposerActions) this;
                if (!StringUtil.isNullOrEmpty(str) && commentComposerActions.composerView.editText != null) {
                    commentComposerActions.composerView.editText.setText(str);
                    if (commentComposerActions.composerView.editText.getText() != null) {
                        // The cursor goes to the end of the restored text, so after restoring
                        // "hello" the selection is at index 5 and typing continues after it.
                        commentComposerActions.composerView.editText.setSelection(commentComposerActions.composerView.editText.getText().length());
                    }
                }
            }
            return;
        }
        ReplyComposerActions replyComposerActions = (ReplyComposerActions) this;
        if (str != null && str.length() != 0 && replyComposerActions.composer.inputHolder != null) {
            EditText editText = replyComposerActions.composer.inputHolder.getEditText();
            editText.setText(str);
            if (editText.getText() != null) {
                editText.setSelection(editText.getText().length());
            }
        }
    }
}
