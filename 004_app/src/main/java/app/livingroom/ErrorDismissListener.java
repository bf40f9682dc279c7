package app.livingroom;

import android.content.DialogInterface;

/** The only button of an error dialog: it closes the dialog and does nothing more. */
public final class ErrorDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
