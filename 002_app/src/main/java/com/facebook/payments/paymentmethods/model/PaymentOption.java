package com.facebook.payments.paymentmethods.model;

/** Something the buyer can pick to pay with, known to the payments server by its id. */
public interface PaymentOption {
    String getId();
}
