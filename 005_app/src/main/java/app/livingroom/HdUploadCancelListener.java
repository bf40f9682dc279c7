/*
 * Handles the upsell's negative button: logs a not-selected action and dismisses, writing no
 * preference, so HD stays as the toggle left it.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class HdUploadCancelListener implements DialogInterface.OnClickListener {
    public final HdUploadDialog dialog;

    public HdUploadCancelListener(HdUploadDialog hdUploadDialog) {
        this.dialog = hdUploadDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        HdUploadDialog.logUpsellAction(this.dialog, false);
        dialogInterface.dismiss();
    }
}
