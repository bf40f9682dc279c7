package app.livingroom;

import android.content.DialogInterface;

/**
 * The discard-changes dialog of the shipping form: confirming leaves the form without saving.
 */
public final class ConfirmDismissListener implements DialogInterface.OnClickListener {
    public final ShippingAddressFragment fragment;

    public ConfirmDismissListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.fragment.getHostActivity().finish();
        }
    }
}
