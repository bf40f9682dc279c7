package app.livingroom;

import android.content.Context;

import com.facebook.http.protocol.ApiErrorResult;

/** Shows the composer's dialogs over the broadcast preview, one at a time. */
public class BroadcastPreviewController {
    public BaseDialog shownDialog;
    public Context context;

    /** Shows the dialog unless another one is showing; true when it was shown. */
    public boolean showDialog(BaseDialog dialog) {
        if (this.shownDialog != null && this.shownDialog.isShowing()) {
            return false;
        }
        this.shownDialog = dialog;
        dialog.show();
        return true;
    }

    /** Shows the broadcast's error: the server's message when there is one, and a retry when the options carry a listener. */
    public void show(FormDialogOptions options) {
        AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(this.context);
        ApiErrorResult apiError = options.apiError;
        if (apiError != null) {
            dialogBuilder.setMessage(apiError.getErrorMessage());
        }
        RetryListener listener = options.listener;
        dialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            if (listener != null) {
                listener.onRetry();
            }
        });
        dialogBuilder.setCancelable(listener == null);
        showDialog(dialogBuilder.create());
    }
}
