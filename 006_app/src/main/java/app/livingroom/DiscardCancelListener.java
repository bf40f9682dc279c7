package app.livingroom;

import android.content.DialogInterface;

/** The discard dialog's cancel button: closes the dialog and keeps the draft. */
public final class DiscardCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
