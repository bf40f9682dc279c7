/*
 * Contract for the object that drives one checkout. It answers whether payment can be skipped or
 * is locked for given checkout data, and it starts the payment flow and sends the payment as
 * futures. It also takes a result to report, a listener and a dialog host, and can be reset.
 */
package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs a checkout: when payment may be skipped or is locked, and sending the payment. */
public interface CheckoutControllerApi {
    boolean canSkipPayment(SimpleCheckoutData simpleCheckoutData);

    boolean isPaymentLocked(SimpleCheckoutData simpleCheckoutData);

    void onCheckoutDataChanged(SimpleCheckoutData simpleCheckoutData);

    ListenableFuture startPaymentFlow(SimpleCheckoutData simpleCheckoutData);

    ListenableFuture sendPayment(SimpleCheckoutData simpleCheckoutData);

    void reportResult(SimpleSendPaymentCheckoutResult simpleSendPaymentCheckoutResult);

    void setListener(CheckoutListener checkoutListener);

    void setDialogHost(PaymentsComponentCallback eventListener);

    void reset();
}
