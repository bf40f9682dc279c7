/*
 * Text watcher that asks the host to refresh its input state after every edit; the before and
 * during callbacks do nothing.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
public final InputControllerFragment host;

public FieldTextWatcher(InputControllerFragment host) {
    this.host = host;
}

@Override
public final void onTextChanged(CharSequence changed, int start, int count, int after) {
}

@Override
public final void afterTextChanged(Editable changed) {
    // Runs once per completed edit, including text changes made in code.
    this.host.updateInputState(false);
}

@Override
public final void beforeTextChanged(CharSequence changed, int start, int count, int after) {
}
}
