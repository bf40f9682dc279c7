/*
 * Dismisses the dialog on any button press; the which argument is ignored.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DialogDismissClickListener2 implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
