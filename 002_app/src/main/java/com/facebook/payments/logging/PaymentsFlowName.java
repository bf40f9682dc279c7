package com.facebook.payments.logging;

/** Which payments flow a logging session belongs to. */
public enum PaymentsFlowName {
    DEFAULT,
    PAYMENT_SETTINGS,
    EVENT_TICKETING,
    DCP;

    public final String mValue = name().toLowerCase(java.util.Locale.US);
}
