package app.livingroom;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * Takes the shipping title bar's navigation back in its activity.
 */
public final class ShippingControllerListener {
    public final ShippingAddressActivity activity;

    public ShippingControllerListener(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    public void onNavigationClicked() {
        this.activity.onBackPressed();
    }
}
