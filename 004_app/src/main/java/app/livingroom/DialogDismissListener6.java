/*
 * Closes the dialog on any button click, whatever button index is passed in.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DialogDismissListener6 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
