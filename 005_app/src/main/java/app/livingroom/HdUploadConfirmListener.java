/*
 * Handles the upsell's positive button. It stores the confirmed flag under the key the toggle
 * checks before offering the dialog, and notifies the controller's listener. It then shows a
 * toast, logs a selected action and dismisses.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class HdUploadConfirmListener implements DialogInterface.OnClickListener {
    public final HdUploadDialog dialog;

    public HdUploadConfirmListener(HdUploadDialog hdUploadDialog) {
        this.dialog = hdUploadDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PrefsEditor edit = this.dialog.mGatekeepers.prefs.edit();
        edit.putBoolean(HdUploadPrefs.HD_UPLOAD_CONFIRMED, true);
        edit.apply();
        this.dialog.mListener.controller.listener.onHdUpsellConfirmed();
        HdUploadDialog hdUploadDialog = this.dialog;
        ((Toaster) ServiceLocator.getService(0, 17659, hdUploadDialog.contextProvider)).show(new ToastMessage(hdUploadDialog.mContext.getResources().getString(2131832336)));
        HdUploadDialog.logUpsellAction(this.dialog, true);
        dialogInterface.dismiss();
    }
}
