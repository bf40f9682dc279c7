/*
 * Dialog button handler that records the stay-offline choice on the shared offline controller and
 * logs it.
 */
package app.livingroom;

import android.content.DialogInterface;

/** The broadcaster chose to stay offline when the connection came back; the choice is remembered. */
public final class NegativeClick implements DialogInterface.OnClickListener {
    public final OfflineBroadcastController offlineController;
    public final ContinueCallback continueCallback;

    public NegativeClick(OfflineBroadcastController offlineController, ContinueCallback continueCallback) {
        this.offlineController = offlineController;
        this.continueCallback = continueCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The choice is kept on the controller itself, not on this listener.
        this.offlineController.onlineChoice = false;
        this.offlineController.analytics.logEvent("buzz.stay_offline");
        // The dialog is closing, so the controller no longer holds a reference to it.
        this.offlineController.activeDialog = null;
    }
}
