package app.livingroom;

import android.app.Dialog;

/** Shows a dialog of the live broadcast form over the composer; presenter fills it. release() dismisses it. */
public final class FormDialogController extends ControllerBase {
    public Object presenter;
    public Dialog dialog;

    public FormDialogController(ControllerHost host) {
        super(host);
    }

    /** Shows the dialog, replacing the one showing. */
    public final void show(Dialog newDialog) {
        if (this.dialog != null && this.dialog != newDialog) {
            this.dialog.dismiss();
        }
        this.dialog = newDialog;
        newDialog.show();
    }
}
