package com.facebook.payments.paymentmethods.model;

/** The server's type and numeric code of an alternative payment method. */
public final class AltPayInfo {
    public final String paymentType;
    public final String paymentCode;

    public AltPayInfo(String paymentType, String paymentCode) {
        this.paymentType = paymentType;
        this.paymentCode = paymentCode;
    }
}
