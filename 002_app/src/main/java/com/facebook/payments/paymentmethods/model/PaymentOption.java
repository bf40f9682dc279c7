package com.facebook.payments.paymentmethods.model;

/** Something the buyer can pick to pay with, known to the payments server by its id. */
public interface PaymentOption {
    String getId();

    /** What kind of option this is; null when the option does not say. */
    default Object getPaymentOptionType() {
        return null;
    }
}
