package app.livingroom;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/**
 * Hears how a checkout opened in another screen ended.
 */
public interface CheckoutCallback {
    void onSuccess(SimpleSendPaymentCheckoutResult result);

    void onCancel();
}
