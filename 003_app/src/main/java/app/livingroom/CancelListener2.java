package app.livingroom;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog.
 */
public final class CancelListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
