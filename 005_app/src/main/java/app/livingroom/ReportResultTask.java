/*
 * A Runnable that ends a report. It dismisses and clears the controller's progress dialog if one
 * is showing. On failure it then shows an alert with a title, a message and a positive button that
 * has no listener.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.app.ProgressDialog;

public final class ReportResultTask implements Runnable {
    public final ReportExtensionController controller;

    public final boolean succeeded;

    public ReportResultTask(ReportExtensionController reportExtensionController, boolean succeeded) {
        this.controller = reportExtensionController;
        this.succeeded = succeeded;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressDialog progressDialog = this.controller.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            this.controller.progressDialog = null;
        }
        // Success needs no feedback beyond removing the progress dialog.
        if (this.succeeded) {
            return;
        }
        new AlertDialog.Builder(this.controller.context).setTitle(2131820570).setMessage(2131820569).setPositiveButton(2131820576, null).show();
    }
}
