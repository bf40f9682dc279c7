/*
 * Edit text that passes back key presses to the host field's listener before the input method sees
 * them.
 */
package app.livingroom;

import android.content.Context;
import android.view.KeyEvent;

public final class CardFormKeyboardView extends PaymentsEditText {
public final FormInputField host;

public CardFormKeyboardView(FormInputField inputField, Context context) {
super(context);
this.host = inputField;
}

@Override
public final boolean onKeyPreIme(int eventkeycode, KeyEvent keyevent) {
// Code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so only the press fires the listener, not
// the release.
if (this.host.backPressedListener != null && eventkeycode == 4 && keyevent.getAction() == 0) {
this.host.backPressedListener.onBackPressed();
}

// Returning false leaves the event to normal handling.
return false;
}
}
