package app.livingroom;

import android.content.DialogInterface;

/**
 * Negative-button handler: cancelling sends no report and leaves the post visible.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
  }
}
