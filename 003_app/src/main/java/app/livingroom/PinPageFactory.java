package app.livingroom;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/**
 * Makes the page of a PIN flow for a slot: the locked page, a password page for the slots whose
 * entry is submitted with the Done button, and a PIN page for all others. Each page knows its
 * position as "savedTag", through which the flow finds the page's slot.
 */
public final class PinPageFactory {
    public final Fragment create(PinSlot pinSlot, PaymentPinParams params, Resources resources, int position) {
        Fragment fragment;
        if (pinSlot == PinSlot.PIN_LOCKED) {
            fragment = new PinAuxFragment();
        } else if (pinSlot.mShowActionButton) {
            fragment = new PinInputFragment();
        } else {
            fragment = new PinFragment();
        }
        Bundle args = new Bundle();
        args.putInt("savedTag", position);
        args.putString("header", resources.getString(pinSlot.mHeaderTextResId));
        args.putParcelable("payment_pin_params", params);
        fragment.setArguments(args);
        return fragment;
    }
}
