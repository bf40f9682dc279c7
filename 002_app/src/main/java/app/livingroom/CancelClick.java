package app.livingroom;

import android.content.DialogInterface;

/** Cancelling the go-offline dialog keeps the broadcast as it is and closes the dialog. */
public class CancelClick implements DialogInterface.OnClickListener {
    public final OfflineBroadcastController offlineController;

    public CancelClick(OfflineBroadcastController offlineController) {
        this.offlineController = offlineController;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.offlineController.activeDialog = null;
    }
}
