package app.livingroom;

import android.view.View;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * Continues from the simple shipping address screen: the form goes on with what was entered.
 */
public final class ShippingContinueClickListener implements View.OnClickListener {
    public final ShippingAddressActivity activity;

    public ShippingContinueClickListener(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.shippingFragment != null) {
            this.activity.shippingFragment.onPayflowsClick();
        }
    }
}
