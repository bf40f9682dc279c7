/*
 * Dialog click handler that records the choice to stay online on the offline controller, logs the
 * continue_online event through its analytics, and clears the controller's active dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

/** The broadcaster chose to continue online when the connection came back; the choice is remembered. */
public final class PositiveClick implements DialogInterface.OnClickListener {
    public final OfflineBroadcastController offlineController;
    public final ContinueCallback continueCallback;

    public PositiveClick(OfflineBroadcastController offlineController, ContinueCallback continueCallback) {
        this.offlineController = offlineController;
        this.continueCallback = continueCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.offlineController.onlineChoice = true;
        this.offlineController.analytics.logEvent("buzz.continue_online");
        // The controller drops its reference to the dialog this click answered.
        this.offlineController.activeDialog = null;
    }
}
