package app.livingroom;

import android.content.DialogInterface;

/**
 * Dismisses the clicked dialog; the button index is not checked.
 */
public final class DialogDismissListener4 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
