package app.livingroom;

import android.content.DialogInterface;

/**
 * Implementation for {@link DialogInterface.OnCancelListener} that responds to cancels from a
 * privacy option dialog.
 */
public final class PrivacyDialogCancelListener implements DialogInterface.OnCancelListener {
  public final PrivacyDialog dialog;

  public PrivacyDialogCancelListener(PrivacyDialog privacyDialog) {
    this.dialog = privacyDialog;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    // Skipped when the dialog is already dismissed, so a cancel after a button click does not
    // dismiss or notify a second time.
    if (!dialog.dismissed) {
      PrivacyDialog.dismissWith(dialog, VisibilityState2.DISMISSED);
      PrivacyDialog.notifyResult(dialog);
    }
  }
}
