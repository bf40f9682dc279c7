package app.livingroom;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.ViewFlipper;

public final class ReshareKeyListener implements DialogInterface.OnKeyListener {
  public final ReshareBottomSheetFragment fragment;

  public ReshareKeyListener(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }

  // Back released: an inner flipper page steps back in the composer, otherwise the dialog closes.
  @Override
  public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
    ConnectivityChecker connectivityChecker = (ConnectivityChecker) ServiceLocator.getService(1, 17807, this.fragment.fbInjector);
    // On a limited connection, or any other key or action, it returns false so default handling
    // applies.
    if (connectivityChecker.isEligible() && i == 4 && keyEvent.getAction() == 1) {
      BaseDialog2 dialog = this.fragment.dialog;
      boolean showsInnerPage = false;
      if (dialog instanceof ReshareDialogView) {
        ViewFlipper viewFlipper = ((ThreadPickerDialog) dialog).flipper;
        // Child 0 is the main page. Any other child counts as an inner page.
        showsInnerPage = viewFlipper != null && viewFlipper.getDisplayedChild() != 0;
      }
      if (showsInnerPage) {
        ThreadViewComposerController composerContainer = this.fragment.composerContainer;
        // Without a composer, Back on an inner page falls through and closes the dialog.
        if (composerContainer != null) {
          composerContainer.onBackPressed();
          return true;
        }
      }
      BaseDialog2 currentDialog = this.fragment.dialog;
      if (currentDialog != null) {
        currentDialog.dismiss();
      }
      // Back is consumed whether it navigated or dismissed.
      return true;
    }
    return false;
  }
}
