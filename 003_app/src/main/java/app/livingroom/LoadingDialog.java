package app.livingroom;

import android.content.Context;
import android.view.WindowManager;

/**
 * The one blocking progress dialog a screen shows while it waits on a request (service 17415).
 * A new show replaces the dialog that is up; dismiss closes it.
 */
public final class LoadingDialog {
    private ProgressDialog2 dialog;

    public final void show(Context context, CharSequence title, CharSequence message) {
        dismiss();
        ProgressDialog2 progressDialog = new ProgressDialog2(context);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        if (title != null) {
            progressDialog.setTitle(title);
        }
        progressDialog.setMessage(message);
        this.dialog = progressDialog;
        try {
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            // The screen's window is gone; there is nothing to show the dialog on.
            this.dialog = null;
        }
    }

    public final void dismiss() {
        ProgressDialog2 progressDialog = this.dialog;
        this.dialog = null;
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already detached.
            }
        }
    }
}
