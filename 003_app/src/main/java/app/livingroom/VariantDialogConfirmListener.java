package app.livingroom;

import android.content.DialogInterface;

/** Confirms turning the payment PIN off on the variant settings screen: the delete flow starts. */
public final class VariantDialogConfirmListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsVariantFragment fragment;

    public VariantDialogConfirmListener(PaymentPinSettingsVariantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.deletePin();
    }
}
