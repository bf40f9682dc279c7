package app.livingroom;

import android.content.DialogInterface;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public final ConfirmationCallback callback;

    public CancelDialogListener2(final ConfirmationCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Ignores the dialog and button index and only forwards onCancel.
        this.callback.onCancel();
    }
}
