/*
 * Dismisses the dialog whichever button was clicked, without reading the which argument.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DialogDismissListener3 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
