package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

/**
 * A form fragment hosted by a payments flow: the host hands it its dialog host and form listener,
 * forwards checkout data and the title bar's submit click to it.
 */
public interface FormFragmentInterface {
    void setDialogHost(CardFormUpdateListener dialogHost);

    void setFormListener(PaymentsComponentCallback formListener);

    void onCheckoutDataUpdated(SimpleCheckoutData checkoutData);

    void dismissDialog(int resultCode);

    void onPayflowsClick();
}
