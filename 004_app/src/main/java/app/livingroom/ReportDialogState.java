/*
 * Carries the launcher and the report arguments from reportUser to ReportPromptCallback2, and
 * closes the launcher's dialog when the prompt can't be shown.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

public final class ReportDialogState {
    public final Context context;
    public final GemstoneReportDialogLauncher launcher;
    public final ResultListener6 listener;
    public final String reportSource;
    public final String reportReason;

    public ReportDialogState(GemstoneReportDialogLauncher gemstoneReportDialogLauncher, String featureSource, String entryPoint, ResultListener6 resultListener, Context context) {
        this.launcher = gemstoneReportDialogLauncher;
        this.reportSource = featureSource;
        this.reportReason = entryPoint;
        this.listener = resultListener;
        this.context = context;
    }

    /**
     * Acts only while the dialog is showing, so a second call, or one after the dialog was closed,
     * shows no extra toast.
     */
    public final void dismissDialog() {
        Dialog dialog = this.launcher.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.launcher.dialog.dismiss();
            Toast.makeText(this.context, 2131825888, 1).show();
        }
    }
}
