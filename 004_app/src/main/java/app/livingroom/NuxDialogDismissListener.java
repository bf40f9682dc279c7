/*
 * When the dialog is dismissed, closes the composer of the controller's dialog holder if there is
 * one, then dismisses the dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

final class NuxDialogDismissListener implements DialogInterface.OnDismissListener {
    public final NuxDialog mDialog;

    NuxDialogDismissListener(NuxDialog nuxDialog) {
        this.mDialog = nuxDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // With no controller, or a controller with no dialog holder, only the dialog is dismissed.
        if (this.mDialog.mController != null) {
            LivingRoomNuxController controller = this.mDialog.mController.controller;
            if (controller.mDialogHolder != null) {
                LivingRoomWelcomeNuxController.closeComposer(controller.mDialogHolder.composer);
            }
        }
        if (this.mDialog.dialog != null) {
            this.mDialog.dialog.dismiss();
        }
    }
}
