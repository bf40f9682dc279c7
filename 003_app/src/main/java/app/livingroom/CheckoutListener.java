package app.livingroom;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/**
 * Hears the outcome of sending a checkout's payment.
 */
public interface CheckoutListener {
    void onResult(SimpleSendPaymentCheckoutResult result);

    void onError(Throwable throwable);
}
