/*
 * Dismisses the dialog whose button was clicked, whichever button it was.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissDialogListener5 implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
