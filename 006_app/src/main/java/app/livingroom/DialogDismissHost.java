package app.livingroom;

import android.app.Dialog;

/** A context that wants to know when a dialog shown in it is dismissed. */
public interface DialogDismissHost {
    void onDialogDismissed(Dialog dialog);
}
