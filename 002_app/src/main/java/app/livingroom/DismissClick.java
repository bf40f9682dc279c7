package app.livingroom;

import android.content.DialogInterface;

/** Dismissing the go-online dialog without a choice continues the broadcast as it is. */
public class DismissClick implements DialogInterface.OnDismissListener {
    public final OfflineBroadcastController offlineController;
    public final ContinueCallback continueCallback;

    public DismissClick(OfflineBroadcastController offlineController, ContinueCallback continueCallback) {
        this.offlineController = offlineController;
        this.continueCallback = continueCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.offlineController.activeDialog = null;
    }
}
