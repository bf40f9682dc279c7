/*
 * When the dialog closes, hides the soft keyboard for the inputView of the CaptionController2
 * passed in at construction.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ReshareDialogDismissListener implements DialogInterface.OnDismissListener {
  public final CaptionController2 controller;

  public ReshareDialogDismissListener(CaptionController2 captionController) {
    this.controller = captionController;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    KeyboardHelper.hideKeyboard(this.controller.inputView);
  }
}
