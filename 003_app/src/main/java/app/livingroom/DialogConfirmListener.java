package app.livingroom;

import android.content.DialogInterface;

/** Confirms turning the payment PIN off: the PIN delete flow starts. */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsFragment fragment;

    public DialogConfirmListener(PaymentPinSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.deletePin();
    }
}
