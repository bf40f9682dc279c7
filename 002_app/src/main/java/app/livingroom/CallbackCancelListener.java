/*
 * Ends a reporting flow when its dialog is cancelled by calling onComplete on the stored callback;
 * with a null callback, cancelling does nothing here.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class CallbackCancelListener implements DialogInterface.OnCancelListener {
    public final ReportingCallback callback;

    public CallbackCancelListener(ReportingCallback reportingCallback) {
        this.callback = reportingCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ReportingCallback reportingCallback = this.callback;
        if (reportingCallback != null) {
            reportingCallback.onComplete();
        }
    }
}
