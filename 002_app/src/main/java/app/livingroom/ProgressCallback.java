package app.livingroom;

import android.content.Context;
import android.widget.Toast;

/**
 * Ends a save that shows a progress dialog: the dialog closes either way, and a toast tells
 * whether the save went through.
 */
public final class ProgressCallback extends FailureHandler {
    public final ProgressDialogHelper progressDialog;
    public final Context context;

    public ProgressCallback(ProgressDialogHelper progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.progressDialog.dismiss();
        Toast.makeText(this.context, R.string.page_website_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.progressDialog.dismiss();
        Toast.makeText(this.context, R.string.page_website_save_failed, Toast.LENGTH_SHORT).show();
    }
}
