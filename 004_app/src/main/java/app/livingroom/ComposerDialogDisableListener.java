/*
 * Dialog button listener that turns the composer off and then closes the dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ComposerDialogDisableListener implements DialogInterface.OnClickListener {
  public final ComposerFragment composer;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ComposerFragment.setEnabled(this.composer, false);
    // Unlike the other composer dialog listeners, this one dismisses the dialog itself.
    dialog.dismiss();
  }

  public ComposerDialogDisableListener(ComposerFragment composer) {
    this.composer = composer;
  }
}
