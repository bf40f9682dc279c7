/*
 * Dismisses the dialog on any button click; the button index argument is ignored.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DialogDismissListener5 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
