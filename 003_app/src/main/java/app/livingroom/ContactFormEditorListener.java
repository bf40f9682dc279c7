package app.livingroom;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ContactFormEditorListener implements TextView.OnEditorActionListener {
public final ContactFormFragment host;

public ContactFormEditorListener(ContactFormFragment host) {
this.host = host;
}

@Override
public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
boolean handled;
// IME_ACTION_DONE (6) is consumed only when trySubmit fails; otherwise default handling runs.
if (actionId == 6 && !this.host.trySubmit()) {
handled = true;
} else {
handled = false;
}

return handled;
}
}
