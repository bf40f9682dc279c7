/*
 * Editor action listener that submits the host's form when the keyboard's done action fires.
 */
package app.livingroom;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ContactEditorActionListener implements TextView.OnEditorActionListener {
public final EditFormFragment host;

public ContactEditorActionListener(EditFormFragment host) {
this.host = host;
}

@Override
public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
// The && short-circuits, so submit runs only for IME_ACTION_DONE; any other action returns false
// without submitting.
boolean handled;
// The action is consumed only when submit() returns false.
if (actionId == EditorInfo.IME_ACTION_DONE && !this.host.controller.submit()) {
handled = true;
} else {
handled = false;
}

return handled;
}
}
