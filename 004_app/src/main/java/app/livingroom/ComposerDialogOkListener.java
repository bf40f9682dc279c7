/*
 * OK-button listener whose only effect is to call the composer's shared dialog-click handler with
 * the held composer.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ComposerDialogOkListener implements DialogInterface.OnClickListener {
  public final ComposerFragment composer;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ComposerFragment.handleDialogClick(this.composer);
  }

  public ComposerDialogOkListener(ComposerFragment composer) {
    this.composer = composer;
  }
}
