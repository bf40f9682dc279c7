package com.facebook.payments.paymentmethods.model;

/**
 * The card networks the payment forms accept, by the association name the server uses.
 */
public enum FbPaymentCardType {
    AMEX("american_express"),
    DISCOVER("discover"),
    JCB("jcb"),
    MASTER_CARD("mastercard"),
    VISA("visa"),
    UNKNOWN("unknown");

    public final String mAssociation;

    FbPaymentCardType(String association) {
        this.mAssociation = association;
    }
}
