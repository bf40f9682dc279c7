package com.facebook.payments.paymentmethods.model;

/**
 * A field of a saved card that the server wants entered again before the card can be used. The
 * card form reveals the zip field for ZIP and the expiry field for EXP, by ordinal.
 */
public enum VerifyField {
    ZIP,
    EXP
}
