package app.livingroom;

import android.content.DialogInterface;

/**
 * Closes the dialog whatever button index is pressed. Backs the unplayable-song alert's button.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }

}
