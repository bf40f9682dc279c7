/*
 * Wraps an action button's listener so that the caller's listener runs first and the snackbar is
 * then dismissed with code 1. Every action click therefore closes the snackbar.
 */
package app.livingroom;

import android.view.View;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final CustomSnackbar snackbar;

    public SnackbarActionClickListener(CustomSnackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
        this.snackbar.dismiss(1);
    }
}
