/*
 * Wraps a CustomSnackbar made for the view, text and duration in a SnackbarHandle; it appears only
 * once show is called.
 */
package X;

import app.livingroom.CustomSnackbar;

import android.view.View;

/** Makes snackbars over a screen's view. */
public final class SnackbarFactory {
    private SnackbarFactory() {
    }

    public static SnackbarHandle make(View view, CharSequence text, int duration) {
        return new SnackbarHandle(CustomSnackbar.make(view, text, duration));
    }
}
