package app.livingroom;

import android.app.Dialog;

/** A failed action behind a dialog: the dialog goes and a toast tells. */
public final class DismissFailureHandler extends ServiceFailureHandler {
    public final Dialog dialog;
    public final Toaster toaster;

    public DismissFailureHandler(Dialog dialog, Toaster toaster) {
        this.dialog = dialog;
        this.toaster = toaster;
    }
}
