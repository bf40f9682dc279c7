/*
 * Dialog button handler that dismisses the dialog whichever button was pressed.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
