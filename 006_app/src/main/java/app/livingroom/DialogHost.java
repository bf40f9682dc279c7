package app.livingroom;

import android.app.Dialog;

/** Dialog Host */
public interface DialogHost {

  /** Called when a dialog is shows to notify the host. */
  void onDialogShown(Dialog dialog);
}
