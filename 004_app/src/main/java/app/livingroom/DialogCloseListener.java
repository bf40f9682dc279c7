package app.livingroom;

import android.content.DialogInterface;

/**
 * Button listener that only dismisses the dialog it belongs to, whichever button was pressed.
 */
public final class DialogCloseListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
