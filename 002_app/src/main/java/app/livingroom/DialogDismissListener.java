package app.livingroom;

import android.content.DialogInterface;

/**
 * Plain close; no state changes for any button.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
