package app.livingroom;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/**
 * Hears the outcome of sending a checkout's payment.
 */
public interface CheckoutListener {
    void onResult(SimpleSendPaymentCheckoutResult result);

    void onError(Throwable throwable);

    /** A movies checkout tells its listeners that its tickets, seats or order changed. */
    default void onCheckoutChanged() {
    }

    /** A movies checkout tells its listeners that it started or stopped loading. */
    default void onLoadingChanged(boolean loading) {
    }
}
