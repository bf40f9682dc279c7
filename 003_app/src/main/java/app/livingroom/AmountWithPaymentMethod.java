/*
 * Holds a currency amount together with a payment method in two mutable public fields.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.paymentmethods.model.PaymentMethod;

public final class AmountWithPaymentMethod {
    public CurrencyAmount amount;
    public PaymentMethod paymentMethod;
}
