package app.livingroom;

import android.content.DialogInterface;

import com.facebook.confirmation.fragment.ConfAutoConfirmAllFragment;

/**
 * OK on the "could not confirm automatically" dialog: the auto-confirm step ends and the flow
 * goes on to confirm by code.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    private final ConfAutoConfirmAllFragment fragment;

    public DialogOkListener(ConfAutoConfirmAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ConfAutoConfirmAllFragment.uncheckAllAndFinish(this.fragment);
    }
}
