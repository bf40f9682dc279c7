/*
 * Handles the choice to keep broadcasting offline: it marks the controller as having chosen
 * offline, forgets the dialog, logs the choice, then calls the callback with true as its first
 * argument.
 */
package app.livingroom;

import android.content.DialogInterface;

/** The broadcaster chose to keep broadcasting offline: the offline recording starts. */
public final class OfflineClick implements DialogInterface.OnClickListener {
    public final OfflineBroadcastController offlineController;
    public final CameraPermissionCallback callback;

    public OfflineClick(OfflineBroadcastController offlineController, CameraPermissionCallback callback) {
        this.offlineController = offlineController;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.offlineController.offlineChoice = true;
        // Cleared before the callback runs, so the controller no longer holds the dialog that just
        // closed.
        this.offlineController.activeDialog = null;
        this.offlineController.analytics.logEvent("buzz.continue_offline");
        this.callback.onPermissionResult(true, false);
    }
}
