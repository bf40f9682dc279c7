package app.livingroom;

import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.google.common.collect.ImmutableList;

/** The payment methods a payments component offers, one marked selected. */
public final class PaymentMethodsSection {
    public final ImmutableList<PaymentMethodComponentData> components;

    public PaymentMethodsSection(ImmutableList<PaymentMethodComponentData> components) {
        this.components = components;
    }
}
