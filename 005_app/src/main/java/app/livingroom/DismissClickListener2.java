/*
 * Dialog button handler that only dismisses its dialog; the remove-guest prompt uses it for
 * cancel.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
