/*
 * Dialog button listener that only dismisses the dialog; it backs the positive button of the retry
 * prompt.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissDialogListener6 implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
