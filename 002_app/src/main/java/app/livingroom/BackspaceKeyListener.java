/*
 * Key listener for SearchEditText2 that gates the hardware delete key, while every other key goes
 * to the normal text handling unchanged.
 */
package app.livingroom;

import android.text.Editable;
import android.text.method.TextKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class BackspaceKeyListener extends TextKeyListener {
    public final SearchEditText2 tokenInput;

    public BackspaceKeyListener(SearchEditText2 text, Capitalize cap, boolean v) {
        super(cap, v);
        this.tokenInput = text;
    }

    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            // The order of the checks matters: prepareDelete(view, false) runs only when deletion
            // is enabled, and super handles the key only after prepareDelete agrees; a false at
            // any step reports the key as unhandled.
            if (!SearchEditText2.isDeleteEnabled(tokenInput) ||
                    !SearchEditText2.prepareDelete(tokenInput, false) ||
                    !super.onKeyDown(view, text, keyCode, event)) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.onKeyDown(view, text, keyCode, event);
        }
    }
}
