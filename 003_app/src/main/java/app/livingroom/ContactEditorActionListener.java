package app.livingroom;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ContactEditorActionListener implements TextView.OnEditorActionListener {
public final EditFormFragment host;

public ContactEditorActionListener(EditFormFragment host) {
this.host = host;
}

@Override
public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
boolean handled;
// actionId 6 is IME_ACTION_DONE. The action is consumed only when submit() returns false.
if (actionId == 6 && !this.host.controller.submit()) {
handled = true;
} else {
handled = false;
}

return handled;
}
}
