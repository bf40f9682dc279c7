/*
 * Cancel listener for a NuxDialog that cancels the dialog's own BaseDialog when one exists.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class NuxCancelListener implements DialogInterface.OnCancelListener {
    public final NuxDialog mDialog;

    public NuxCancelListener(NuxDialog nuxDialog) {
        this.mDialog = nuxDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        NuxControllerRef controllerRef = this.mDialog.mController;
        if (this.mDialog.dialog != null) {
            this.mDialog.dialog.cancel();
        }
    }
}
