package app.livingroom;

import android.content.DialogInterface;

/**
 * Declining the confirmation skips the approval, but the item stays hidden because it was hidden
 * before the dialog opened.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
  }
}
