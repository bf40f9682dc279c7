/*
 * Dismiss-button listener that sends the click to the shared composer dialog handler, which the
 * other button listeners call as well.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ComposerDialogDismissListener implements DialogInterface.OnClickListener {
  public final ComposerFragment composer;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ComposerFragment.handleDialogClick(this.composer);
  }

  public ComposerDialogDismissListener(ComposerFragment composer) {
    this.composer = composer;
  }
}
