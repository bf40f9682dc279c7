/*
 * Callbacks for the payment method picker: an existing method arrives by its id, a new card or
 * PayPal option arrives as its option object, and a component is reported either as newly selected
 * or as updated.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewPayPalOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

/** Hears which payment method the user picks or adds. */
public interface PaymentMethodSelectionListener {
    void onPaymentMethodIdSelected(String paymentMethodId);

    void onNewCreditCardSelected(NewCreditCardOption newCreditCardOption);

    void onNewPayPalSelected(NewPayPalOption newPayPalOption);

    void onComponentSelected(PaymentMethodComponentData paymentMethodComponentData);

    void onComponentUpdated(PaymentMethodComponentData paymentMethodComponentData);
}
