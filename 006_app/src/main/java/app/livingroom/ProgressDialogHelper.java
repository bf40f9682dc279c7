/*
 * Shows and dismisses one non-cancelable progress dialog with a fixed message. The dialog is
 * created on the first show and the reference is dropped after a dismissal.
 */
package app.livingroom;

import android.content.Context;
import android.view.WindowManager;

public final class ProgressDialogHelper {
  private final Context context;
  private final String message;
  public ProgressDialog2 progressDialog;

  public final void show() {
    // A dialog is created only while none is held, so repeated show calls do not stack dialogs.
    if (this.progressDialog == null) {
      this.progressDialog = new ProgressDialog2(this.context);
      this.progressDialog.setCancelable(false);
      this.progressDialog.setMessage(this.message);
      DialogHostUtil.notifyDialogDismissed(this.progressDialog);
      try {
        // A BadTokenException, thrown when the window token is no longer valid, is swallowed and
        // leaves the dialog reference set.
        this.progressDialog.show();
      } catch (WindowManager.BadTokenException e) {
      }
    }
  }

  public final void dismiss() {
    ProgressDialog2 dialog = this.progressDialog;
    // The reference is cleared only when the dialog was showing; a held dialog that is not showing
    // stays in the field.
    if (dialog != null && dialog.isShowing()) {
      try {
        this.progressDialog.dismiss();
      } catch (IllegalArgumentException e) {
      }
      this.progressDialog = null;
    }
  }

  public Integer getProgressDialogThemeResId() {
    return null;
  }

  public ProgressDialogHelper(Context context, int titleResId) {
    this.context = context;
    this.message = context.getString(titleResId);
  }

  public ProgressDialogHelper(Context context, String title) {
    this.context = context;
    this.message = title;
  }
}
