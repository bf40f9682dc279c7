package com.facebook.payments.paymentmethods.cardform;

/**
 * The card form to show: the full form, or only the security code of a saved card.
 */
public enum CardFormStyle {
    SIMPLE,
    CONFIRM_CSC
}
