package app.livingroom;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Knows whether the soft keyboard is up. refresh() reads it again from the input method manager,
 * as the text editor does each time the keyboard's height changes.
 */
public final class KeyboardController {
    public final InputMethodManager inputMethodManager;
    public boolean isKeyboardShown;

    public KeyboardController(InjectorContext injectorContext) {
        this.inputMethodManager = (InputMethodManager) ContextProvider.getContext(injectorContext).getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public final void refresh() {
        this.isKeyboardShown = this.inputMethodManager != null && this.inputMethodManager.isAcceptingText();
    }
}
