package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

/**
 * Told each time a checkout's data manager holds new checkout data.
 */
public interface CheckoutDataListener {
    void onCheckoutDataUpdated(SimpleCheckoutData checkoutData);
}
