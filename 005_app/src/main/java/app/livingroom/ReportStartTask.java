/*
 * A Runnable that shows a progress dialog for a pending report on the controller's context and
 * stores it in the controller.
 */
package app.livingroom;

import android.app.ProgressDialog;
import android.content.Context;

public final class ReportStartTask implements Runnable {
    public final ReportExtensionController controller;

    public ReportStartTask(ReportExtensionController reportExtensionController) {
        this.controller = reportExtensionController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Skipping when a dialog already exists stops a repeated start action from stacking a
        // second dialog that the result task, holding only one reference, could not dismiss.
        if (this.controller.progressDialog == null) {
            ReportExtensionController reportExtensionController = this.controller;
            Context context = reportExtensionController.context;
            // The dialog has no title, is not indeterminate and is cancelable.
            reportExtensionController.progressDialog = ProgressDialog.show(context, null, context.getString(2131820577), false, true);
        }
    }
}
