package app.livingroom;

import android.view.View;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * Gives the shipping form the room the soft keyboard leaves: the continue button steps aside
 * while the keyboard is up.
 */
public final class ShippingKeyboardListener implements SoftKeyboardStateListener {
    public final ShippingAddressActivity activity;

    public ShippingKeyboardListener(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        if (this.activity.continueButton != null) {
            this.activity.continueButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onKeyboardHidden() {
        if (this.activity.continueButton != null) {
            this.activity.continueButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int keyboardHeight) {
    }
}
