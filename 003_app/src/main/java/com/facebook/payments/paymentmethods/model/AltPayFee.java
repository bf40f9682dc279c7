package com.facebook.payments.paymentmethods.model;

import com.facebook.payments.currency.CurrencyAmount;

/** The fee an alternative payment method charges on top of the price. */
public final class AltPayFee {
    public final CurrencyAmount amount;

    public AltPayFee(CurrencyAmount amount) {
        this.amount = amount;
    }
}
