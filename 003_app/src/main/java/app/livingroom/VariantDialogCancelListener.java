package app.livingroom;

import android.content.DialogInterface;

/** Keeps the payment PIN on: the turn-off dialog was cancelled, so the PIN switch goes back on. */
public final class VariantDialogCancelListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsFragment fragment;

    public VariantDialogCancelListener(PaymentPinSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.isPinChecked = true;
        this.fragment.pinSwitch.setChecked(true);
    }
}
