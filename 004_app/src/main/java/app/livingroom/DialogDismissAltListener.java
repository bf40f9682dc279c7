package app.livingroom;

import android.content.DialogInterface;

/**
 * Closes its dialog on any button click and has no other effect.
 */
public final class DialogDismissAltListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
