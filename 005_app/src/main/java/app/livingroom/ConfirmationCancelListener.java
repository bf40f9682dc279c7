/*
 * Dialog click listener that answers any button press by calling the confirmation callback's
 * onCancel.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ConfirmationCancelListener implements DialogInterface.OnClickListener {
    public final ConfirmationCallback callback;

    public ConfirmationCancelListener(final ConfirmationCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.callback.onCancel();
    }
}
