package app.livingroom;

import android.content.DialogInterface;

/**
 * Closes the dialog, whichever button was pressed.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
