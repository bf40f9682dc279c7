package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

/** Follows a checkout's data and updates the order when it changes. */
public interface CheckoutDataObserver {
    void setListener(PaymentsComponentCallback listener);

    void updateIfChanged(SimpleCheckoutData data);

    void forceUpdate(SimpleCheckoutData data);
}
