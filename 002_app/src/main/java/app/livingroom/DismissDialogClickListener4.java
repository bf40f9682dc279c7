/*
 * Closes the dialog it is attached to and does nothing else, whichever button index it receives.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissDialogClickListener4 implements DialogInterface.OnClickListener {
    public DismissDialogClickListener4() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
