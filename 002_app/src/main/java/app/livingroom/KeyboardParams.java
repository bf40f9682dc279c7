package app.livingroom;

import android.view.inputmethod.InputMethodManager;

/** The keyboard plugin's input method manager and keyboard height. */
public final class KeyboardParams {
    public InputMethodManager inputMethodManager;
    public ComposerConfig composerConfig;
}
