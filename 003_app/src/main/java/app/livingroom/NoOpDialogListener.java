/*
 * Dialog button handler that ignores the click and leaves the dialog untouched.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
