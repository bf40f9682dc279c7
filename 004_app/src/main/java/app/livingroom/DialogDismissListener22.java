/*
 * Dismisses the dialog on any button click, whatever button index it is given.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DialogDismissListener22 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
