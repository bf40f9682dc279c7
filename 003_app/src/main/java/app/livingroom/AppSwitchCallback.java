package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/**
 * Hears the payment status asked for when checkout comes back from another app: a status reports
 * the order as sent, a missing status or a failed query as the checkout's charge error.
 */
public class AppSwitchCallback implements ResultCallback6 {
    public final CheckoutController controller;
    public final SimpleCheckoutData checkoutData;

    public AppSwitchCallback(CheckoutController controller, SimpleCheckoutData checkoutData) {
        this.controller = controller;
        this.checkoutData = checkoutData;
    }

    @Override
    public void onResult(Object status) {
        if (status == null) {
            onFailure(new IllegalStateException("No payment status for order " + checkoutData.getCheckoutCommonParams().getOrderId()));
            return;
        }
        SimpleSendPaymentCheckoutResult sent = checkoutData.sendPaymentCheckoutResult;
        controller.reportResult(new SimpleSendPaymentCheckoutResult(checkoutData.getCheckoutCommonParams().getOrderId(), 0, sent == null ? null : sent.extraData));
    }

    @Override
    public void onFailure(Throwable throwable) {
        CheckoutController.handleChargeError(controller, throwable, checkoutData.getCheckoutCommonParams());
    }
}
