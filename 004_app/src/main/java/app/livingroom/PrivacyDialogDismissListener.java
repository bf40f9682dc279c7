package app.livingroom;

import android.content.DialogInterface;

/**
 * Implementation for {@link DialogInterface.OnClickListener} that responds to clicks from
 * a privacy option dialog.
 */
public final class PrivacyDialogDismissListener implements DialogInterface.OnClickListener {
  public final PrivacyDialog dialog;

  public PrivacyDialogDismissListener(PrivacyDialog PrivacyDialog) {
    this.dialog = PrivacyDialog;
  }

  /**
   * Any click routed here closes the dialog as CANCELLED, then delivers the result; the model is
   * left untouched.
   */
  @Override
  public void onClick(DialogInterface dialogInterface, int position) {
    PrivacyDialog.dismissWith(dialog, VisibilityState2.CANCELLED);
    PrivacyDialog.notifyResult(dialog);
  }
}
