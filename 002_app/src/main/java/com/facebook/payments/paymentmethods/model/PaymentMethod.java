package com.facebook.payments.paymentmethods.model;

import app.livingroom.PaymentMethodType;

/** A stored way to pay (card, alternative payment, ...), known to the payments server by its id. */
public interface PaymentMethod extends PaymentOption {
    String getId();

    PaymentMethodType getPaymentMethodType();

    @Override
    default Object getPaymentOptionType() {
        return getPaymentMethodType();
    }
}
