/*
 * Dismisses the dialog on any button click; which button was pressed is ignored.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DialogDismissListener42 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
