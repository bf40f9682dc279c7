/*
 * Clears the offline controller's active dialog whenever that dialog is dismissed, however it
 * closes.
 */
package app.livingroom;

import android.content.DialogInterface;

/** Dismissing the go-offline dialog forgets it. */
public final class OfflineDismiss implements DialogInterface.OnDismissListener {
    public final OfflineBroadcastController offlineController;

    public OfflineDismiss(OfflineBroadcastController offlineController) {
        this.offlineController = offlineController;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // OfflineClick clears the same field, so both ways out leave no stale dialog.
        this.offlineController.activeDialog = null;
    }
}
