/*
 * Wraps the soft keyboard's input connection to SearchEditText2 so deletes and the done action can
 * be intercepted. Backspace from the keyboard and delete key events pass through prepareDelete
 * before reaching the wrapped connection. A done action on empty plain text also notifies the
 * view's InputDoneListener before being passed on.
 */
package app.livingroom;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class TokenInputConnection extends InputConnectionWrapper {
    public final SearchEditText2 tokenInput;

    public TokenInputConnection(SearchEditText2 text, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.tokenInput = text;
    }

    @Override
    public final boolean deleteSurroundingText(int before, int after) {
        // A delete of exactly one character before the cursor counts as backspace. When
        // prepareDelete(view, true) returns false, the deletion is dropped but reported as handled
        // by returning true. Any other range passes straight through.
        if (before == 1 && after == 0) {
            if (!SearchEditText2.prepareDelete(tokenInput, true)) {
                return true;
            }
        }
        return super.deleteSurroundingText(before, after);
    }

    @Override
    public final boolean performEditorAction(int keyCode) {
        // The listener fires only when no plain text is typed, and the action still goes to the
        // wrapped connection afterwards whether or not it fired.
        if (StringUtil.isNullOrEmpty(tokenInput.getUserEnteredPlainText()) && keyCode == EditorInfo.IME_ACTION_DONE) {
            InputDoneListener listener = tokenInput.inputDoneListener;
            if (listener != null) {
                listener.onInputDone();
            }
        }
        return super.performEditorAction(keyCode);
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            // Only the key-down of a delete is gated, with the same two checks as
            // BackspaceKeyListener; key-up events and other keys pass through unchanged.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!SearchEditText2.isDeleteEnabled(this.tokenInput) || !SearchEditText2.prepareDelete(this.tokenInput, false)) {
                    return false;
                } else {
                    if (super.sendKeyEvent(event)) {
                        return true;
                    } else {
                        return false;
                    }
                }

            }
        }
        return super.sendKeyEvent(event);
    }
}
