/*
 * Forwards the positive button's click, with the clicked dialog, to the fragment's static
 * handleConfirm, which decides what confirming does.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.feedintegrity.dialogs.ComposerConfirmationDialogFragment;

/**
 * The confirmation dialog's positive button.
 */
public final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
    public final ComposerConfirmationDialogFragment fragment;

    public ConfirmClickListener2(ComposerConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button index is not passed on.
        ComposerConfirmationDialogFragment.handleConfirm(this.fragment, dialogInterface);
    }
}
