/*
 * Handles a dialog button press by telling the reporting callback that the flow is complete, when
 * a callback is set, and then dismissing the dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class CallbackDismissListener implements DialogInterface.OnClickListener {
    public final ReportingCallback callback;

    public CallbackDismissListener(ReportingCallback reportingCallback) {
        this.callback = reportingCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ReportingCallback reportingCallback = this.callback;
        if (reportingCallback != null) {
            reportingCallback.onComplete();
        }
        // The dialog is dismissed even when the callback is null.
        dialogInterface.dismiss();
    }
}
