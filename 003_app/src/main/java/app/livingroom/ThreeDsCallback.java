package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

/** Hears the payment status asked for after a card's 3-D Secure check, as after an app switch. */
public final class ThreeDsCallback extends AppSwitchCallback {
    public ThreeDsCallback(CheckoutController controller, SimpleCheckoutData checkoutData) {
        super(controller, checkoutData);
    }
}
