/*
 * Guava calls one of these methods when the charge future completes. On success, the result is
 * cast to a send-payment checkout result and reported to the controller. On failure, the throwable
 * and common params go to the controller's static charge error handler.
 */
package app.livingroom;

import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.google.common.util.concurrent.FutureCallback;

/** Hears a sent charge: its result goes to the checkout's listener, its failure to the charge error handling. */
public final class ChargeCallback implements FutureCallback {
    public final CheckoutController controller;
    public final SimpleCheckoutData checkoutData;
    public final CheckoutCommonParams commonParams;

    public ChargeCallback(CheckoutController controller, SimpleCheckoutData checkoutData, CheckoutCommonParams commonParams) {
        this.controller = controller;
        this.checkoutData = checkoutData;
        this.commonParams = commonParams;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException if the future completes with any other type.
        controller.reportResult((SimpleSendPaymentCheckoutResult) result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        CheckoutController.handleChargeError(controller, throwable, commonParams);
    }
}
