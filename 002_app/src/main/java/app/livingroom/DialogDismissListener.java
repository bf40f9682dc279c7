package app.livingroom;

import android.content.DialogInterface;

/**
 * Plain close; no state changes for any button.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /** As a dismiss listener there is nothing left to close: the dialog is already gone. */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
