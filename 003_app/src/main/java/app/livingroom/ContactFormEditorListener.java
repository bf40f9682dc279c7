package app.livingroom;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ContactFormEditorListener implements TextView.OnEditorActionListener {
public final EditFormFragment host;

public ContactFormEditorListener(EditFormFragment host) {
this.host = host;
}

@Override
public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
boolean handled;
// IME_ACTION_DONE (6) is consumed only when submit fails; otherwise default handling runs.
if (actionId == 6 && !this.host.controller.submit()) {
handled = true;
} else {
handled = false;
}

return handled;
}
}
