package app.livingroom;

import android.content.DialogInterface;

/**
 * Only closes the dialog; the button index is ignored.
 */
public final class NuxDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
