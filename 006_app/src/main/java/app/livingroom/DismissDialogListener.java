/*
 * Dialog button listener that only dismisses the dialog; it serves as the negative button of the
 * reset-tabs prompt.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
