/*
 * A browser extension that reacts to report intents by posting a task through
 * UiThreadUtil.runOnUiThread. The start action shows a progress dialog; the result action
 * dismisses it and shows an alert on failure. Both tasks share the dialog through progressDialog.
 */
package app.livingroom;

import android.app.ProgressDialog;
import android.content.Intent;

public final class ReportExtensionController extends BrowserExtension implements BrowserBarCallbacks {
    public ProgressDialog progressDialog;

    @Override
    public final boolean handleIntentUrl(String action, Intent intent) {
        Runnable task;

        if (!action.equals("ACTION_REPORT_START")) {
            // A result action without the success extra is left unhandled, so the caller gets
            // false.
            if (!action.equals("ACTION_REPORT_RESULT") || !intent.hasExtra("EXTRA_REPORT_SUCCEED")) {
                return false;
            }
            task = new ReportResultTask(this, intent.getBooleanExtra("EXTRA_REPORT_SUCCEED", false));
        } else {
            task = new ReportStartTask(this);
        }
        UiThreadUtil.runOnUiThread(task);
        return true;
    }

    @Override // app.livingroom.BrowserExtension
    public final void destroy() {
        super.destroy();
        // Clearing the reference means a result task that runs after destroy finds no dialog to
        // dismiss.
        this.progressDialog = null;
    }
}
