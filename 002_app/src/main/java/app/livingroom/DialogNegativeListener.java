package app.livingroom;

import android.content.DialogInterface;

/** A dialog's negative button: closes the dialog and changes nothing. */
public final class DialogNegativeListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
