/*
 * Click listener that does nothing, giving a dialog button no action of its own.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissDialogListener8 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
