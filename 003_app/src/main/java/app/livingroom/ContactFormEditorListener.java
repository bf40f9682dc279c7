/*
 * Editor action listener that submits through the host's controller when the keyboard reports
 * done, and otherwise leaves the action to default handling.
 */
package app.livingroom;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ContactFormEditorListener implements TextView.OnEditorActionListener {
public final EditFormFragment host;

public ContactFormEditorListener(EditFormFragment host) {
this.host = host;
}

@Override
public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
// Because && short-circuits, submit is never called for actions other than IME_ACTION_DONE.
boolean handled;
// IME_ACTION_DONE is consumed only when submit fails; otherwise default handling runs.
if (actionId == EditorInfo.IME_ACTION_DONE && !this.host.controller.submit()) {
handled = true;
} else {
handled = false;
}

return handled;
}
}
