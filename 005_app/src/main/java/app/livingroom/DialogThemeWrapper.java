/*
 * Gives an inflater bound to the dialog-themed context, so views it inflates take their attributes
 * from the dialog theme.
 */
package app.livingroom;

import android.view.LayoutInflater;

/** Inflates views with a dialog's theme. */
public final class DialogThemeWrapper {
    public final DialogThemeContext context;

    public DialogThemeWrapper(DialogThemeContext context) {
        this.context = context;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }
}
