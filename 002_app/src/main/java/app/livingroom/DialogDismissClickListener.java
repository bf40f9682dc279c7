/*
 * Gives the same close-button behaviour through a ReportFetchView. It writes "close_button" into
 * that view's dialog state as the dismiss action, then calls goBack on the separately supplied
 * controller.
 */
package app.livingroom;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final ReportFetchView dialogHolder;
    public final RapidReportingDialogController callback;

    public DialogDismissClickListener(ReportFetchView dialogHolder, RapidReportingDialogController callback) {
        this.dialogHolder = dialogHolder;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.dialogHolder.dialogState.dismissAction = "close_button";
        this.callback.goBack();
    }
}
