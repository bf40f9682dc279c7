/*
 * Confirm-button listener that calls the same composer dialog-click handler as the cancel,
 * dismiss, OK and retry listeners.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ComposerDialogConfirmListener implements DialogInterface.OnClickListener {
  public final ComposerFragment composer;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ComposerFragment.handleDialogClick(this.composer);
  }

  public ComposerDialogConfirmListener(ComposerFragment composer) {
    this.composer = composer;
  }
}
