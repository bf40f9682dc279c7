/*
 * Dialog button listener that only closes the dialog; it is used for the report dialog's negative
 * button.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
