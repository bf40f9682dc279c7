package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.google.common.util.concurrent.ListenableFuture;

/** What a product adds to the payment checkout: work before the purchase, the payment itself and its result. */
public interface CheckoutExtension {
    ListenableFuture onBeforePurchase(SimpleCheckoutData checkoutData);

    ListenableFuture sendPayment(SimpleCheckoutData checkoutData);

    void onPaymentResult(SimpleSendPaymentCheckoutResult paymentCheckoutResult);

    void resumeReservation(SimpleCheckoutData checkoutData);

    boolean isReservationMissing(SimpleCheckoutData checkoutData);

    void setResultCallback(CheckoutFragmentListener resultCallback);

    void setEventListener(PaymentsComponentCallback eventListener);

    void onDestroy();
}
