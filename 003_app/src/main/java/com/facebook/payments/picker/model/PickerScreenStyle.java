package com.facebook.payments.picker.model;

/**
 * The look and content of a payments picker screen.
 */
public enum PickerScreenStyle {
    PAYMENT_HISTORY,
    FBPAY_SUBSCRIPTIONS_HISTORY
}
