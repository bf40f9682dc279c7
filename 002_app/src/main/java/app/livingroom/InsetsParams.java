package app.livingroom;

import android.content.res.Configuration;
import android.view.inputmethod.InputMethodManager;

/** The configuration the composer was laid out in and its input method manager. */
public final class InsetsParams {
    public Configuration configuration;
    public InputMethodManager inputMethodManager;
}
