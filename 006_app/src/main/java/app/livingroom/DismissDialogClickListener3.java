/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissDialogClickListener3 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
