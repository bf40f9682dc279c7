/*
 * Closes the dialog on any button press and does nothing else. The which argument is not read.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
