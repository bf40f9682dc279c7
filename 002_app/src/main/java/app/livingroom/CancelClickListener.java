package app.livingroom;

import android.content.DialogInterface;

/** A dialog's cancel button: cancels the dialog, so its fragment's onCancel (and listener) runs. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final DialogFragmentCompat fragment;

    public CancelClickListener() {
        this(null);
    }

    public CancelClickListener(DialogFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
