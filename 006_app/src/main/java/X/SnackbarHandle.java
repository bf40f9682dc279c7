package X;

import app.livingroom.CustomSnackbar;

/** A snackbar made for a screen, shown once asked. */
public final class SnackbarHandle {
    private final CustomSnackbar snackbar;

    public SnackbarHandle(CustomSnackbar snackbar) {
        this.snackbar = snackbar;
    }

    public final void show() {
        this.snackbar.show();
    }
}
