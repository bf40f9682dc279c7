/*
 * Dialog button listener that only dismisses the dialog, whatever button index it receives.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
